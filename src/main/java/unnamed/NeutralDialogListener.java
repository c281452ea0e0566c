package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import mt.bzyapp.img.R;

class NeutralDialogListener implements DialogInterface.OnClickListener {
    private final MenuItemHandler owner;

    NeutralDialogListener(MenuItemHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WebView view = new WebView(PopupMenuClickListener.activityOf(MenuItemHandler.ownerOf(owner)));
        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl(StringDecoder.decode(""));
        AlertDialog.Builder builder = new AlertDialog.Builder(PopupMenuClickListener.activityOf(MenuItemHandler.ownerOf(owner)), R.style.AlertDialogCustom);
        builder.setView(view);
        builder.create();
        builder.show();
    }
}
