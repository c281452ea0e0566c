package unnamed;

import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.R;

public class PopupMenuClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public PopupMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(activity, v);
        MenuInflater inflater = popupMenu.getMenuInflater();
        inflater.inflate(R.menu.popmenu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MenuItemHandler(this));
        popupMenu.show();
    }

    static MainActivity activityOf(PopupMenuClickListener listener) {
        return listener.activity;
    }
}
