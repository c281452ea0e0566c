package unnamed;

import android.content.DialogInterface;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.R;

class PositiveDialogListener implements DialogInterface.OnClickListener {
    private final MenuItemHandler owner;

    PositiveDialogListener(MenuItemHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.sendEmailOf(PopupMenuClickListener.activityOf(MenuItemHandler.ownerOf(owner)), PopupMenuClickListener.activityOf(MenuItemHandler.ownerOf(owner)).getString(R.string.app_name) + StringDecoder.decode(""), null);
    }
}
