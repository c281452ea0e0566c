package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.io.File;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.R;

class MenuItemHandler implements PopupMenu.OnMenuItemClickListener {
    private final PopupMenuClickListener owner;

    MenuItemHandler(PopupMenuClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.exportapk:
                String exportApkFilename = PopupMenuClickListener.activityOf(owner).getApplicationContext().getPackageResourcePath();
                final String destinationExportApkFilename = PopupMenuClickListener.activityOf(owner).getExternalCacheDir().getAbsolutePath() + StringDecoder.decode("") + PopupMenuClickListener.activityOf(owner).getString(R.string.app_name) + StringDecoder.decode("") + PopupMenuClickListener.activityOf(owner).getVersionName() + StringDecoder.decode("");
                if (!PopupMenuClickListener.activityOf(owner).copyFile(exportApkFilename, destinationExportApkFilename)) {
                    Toast.makeText(PopupMenuClickListener.activityOf(owner).getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                } else {
                    File file = new File(destinationExportApkFilename);
                    Intent install_intent = new Intent();
                    install_intent.setAction(StringDecoder.decode(""));
                    install_intent.setType(StringDecoder.decode(""));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri apkUri = FileProvider.getUriForFile(PopupMenuClickListener.activityOf(owner), PopupMenuClickListener.activityOf(owner).getPackageName() + StringDecoder.decode(""), file);
                        install_intent.putExtra(StringDecoder.decode(""), apkUri);
                    } else {
                        install_intent.putExtra(StringDecoder.decode(""), Uri.fromFile(file));
                    }
                    PopupMenuClickListener.activityOf(owner).startActivity(Intent.createChooser(install_intent, StringDecoder.decode("")));
                }
                break;
            case R.id.about:
                AlertDialog.Builder builder = new AlertDialog.Builder(PopupMenuClickListener.activityOf(owner));
                builder.setTitle(StringDecoder.decode(""));
                String info = StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + PopupMenuClickListener.activityOf(owner).getVersionName() + StringDecoder.decode("") + MainActivity.getAppKey(PopupMenuClickListener.activityOf(owner)) + StringDecoder.decode("") + Environment.DIRECTORY_PICTURES + StringDecoder.decode("") + MainActivity.getPrefs(PopupMenuClickListener.activityOf(owner)).getString(StringDecoder.decode(""), "");
                builder.setMessage(info);
                builder.setPositiveButton(StringDecoder.decode(""), new PositiveDialogListener(this));
                builder.setNegativeButton(StringDecoder.decode(""), new NegativeDialogListener(this));
                builder.setNeutralButton(StringDecoder.decode(""), new NeutralDialogListener(this));
                builder.create();
                builder.show();
                break;
        }
        return true;
    }

    static PopupMenuClickListener ownerOf(MenuItemHandler handler) {
        return handler.owner;
    }
}
