package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import mt.bzyapp.img.MainActivity;

class NegativeDialogListener implements DialogInterface.OnClickListener {
    private final MenuItemHandler owner;

    NegativeDialogListener(MenuItemHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = MainActivity.getPrefs(PopupMenuClickListener.activityOf(MenuItemHandler.ownerOf(owner))).getString(StringDecoder.decode(""), null);
        if(!TextUtils.isEmpty(url)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            try {
                PopupMenuClickListener.activityOf(MenuItemHandler.ownerOf(owner)).startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(PopupMenuClickListener.activityOf(MenuItemHandler.ownerOf(owner)).getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(PopupMenuClickListener.activityOf(MenuItemHandler.ownerOf(owner)).getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }
}
