package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import mt.bzyapp.img.MainActivity;

public class SaveImageClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final ImageView imageView;

    @Override
    public void onClick(View v) {
        if (imageView.getDrawable() != null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage(StringDecoder.decode(""));
            dialog.setPositiveButton(StringDecoder.decode(""), new SaveImageConfirmListener(this, imageView));
            dialog.setNegativeButton(StringDecoder.decode(""), null);
            dialog.create();
            dialog.show();
        }
    }

    static MainActivity getActivity(SaveImageClickListener listener) {
        return listener.activity;
    }

    public SaveImageClickListener(MainActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }
}
