package unnamed;

import android.view.View;

import mt.bzyapp.img.MainActivity;

public class ImageLongClickListener implements View.OnLongClickListener {

    private final MainActivity activity;

    public ImageLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        boolean result = false;
        if (MainActivity.getLeftImage(activity).getDrawable() != null) {
            MainActivity.showErrorOf(activity, StringDecoder.decode(""), true);
            result = true;
        }
        return result;
    }
}
