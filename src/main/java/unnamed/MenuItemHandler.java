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
                final String destinationExportApkFilename = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(PopupMenuClickListener.activityOf(owner).getExternalCacheDir().getAbsolutePath()).append(StringDecoder.decode("")).toString()).append(PopupMenuClickListener.activityOf(owner).getString(R.string.app_name)).toString()).append(StringDecoder.decode("")).toString()).append(PopupMenuClickListener.activityOf(owner).getVersionName()).append(StringDecoder.decode("")).toString();
                if (!PopupMenuClickListener.activityOf(owner).copyFile(exportApkFilename, destinationExportApkFilename)) {
                    Toast.makeText(PopupMenuClickListener.activityOf(owner).getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                } else {
                    File file = new File(destinationExportApkFilename);
                    Intent install_intent = new Intent();
                    install_intent.setAction(StringDecoder.decode(""));
                    install_intent.setType(StringDecoder.decode(""));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri apkUri = FileProvider.getUriForFile(PopupMenuClickListener.activityOf(owner), new StringBuffer().append(PopupMenuClickListener.activityOf(owner).getPackageName()).append(StringDecoder.decode("")).toString(), file);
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
                String info = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(StringDecoder.decode("")).append(StringDecoder.decode("")).toString()).append(StringDecoder.decode("")).toString()).append(StringDecoder.decode("")).toString()).append(StringDecoder.decode("")).toString()).append(PopupMenuClickListener.activityOf(owner).getVersionName()).toString()).append(StringDecoder.decode("")).toString()).append(MainActivity.getAppKey(PopupMenuClickListener.activityOf(owner))).toString()).append(StringDecoder.decode("")).toString()).append(Environment.DIRECTORY_PICTURES).toString()).append(StringDecoder.decode("")).toString()).append(MainActivity.getPrefs(PopupMenuClickListener.activityOf(owner)).getString(StringDecoder.decode(""), "")).toString();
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
