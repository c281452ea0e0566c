package unnamed;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.R;

public class ImageShareMenuListener implements View.OnClickListener {
    private final MainActivity activity;

    public ImageShareMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(activity, v);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.imgsharemenu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new ImageShareMenuItemHandler(this));
        popupMenu.show();
    }

    static MainActivity activityOf(ImageShareMenuListener listener) {
        return listener.activity;
    }
}
