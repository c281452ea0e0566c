package unnamed;

import android.view.View;

import mt.bzyapp.img.MainActivity;

public class ImageCopyLongClickListener implements View.OnLongClickListener {

    private final MainActivity activity;

    public ImageCopyLongClickListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean onLongClick(View v) {
        boolean result = false;
        if (MainActivity.getRightImage(activity).getDrawable() != null) {
            MainActivity.showErrorOf(activity, StringDecoder.decode(""), false);
            result = true;
        }
        return result;
    }
}
