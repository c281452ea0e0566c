package unnamed;

import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.R;

class ImageShareMenuItemHandler implements PopupMenu.OnMenuItemClickListener {
    private final ImageShareMenuListener owner;

    ImageShareMenuItemHandler(ImageShareMenuListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share_image: {
                Drawable drawable = MainActivity.getRightImage(ImageShareMenuListener.activityOf(owner)).getDrawable();
                if (drawable == null) {
                    break;
                }
                String filename = MainActivity.getResultFileName(ImageShareMenuListener.activityOf(owner));
                String outputDir = ImageShareMenuListener.activityOf(owner).getExternalCacheDir().getAbsolutePath();
                File outputFile = new File(outputDir, filename);

                if (outputFile.exists()) {
                    shareFile(outputFile);
                } else {
                    Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
                    File pathDir = new File(outputDir);
                    if (!pathDir.exists()) {
                        pathDir.mkdirs();
                    }
                    outputFile = new File(pathDir, filename);
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(outputFile);
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();
                        shareFile(outputFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        MainActivity.runShowErrorToast(ImageShareMenuListener.activityOf(owner));
                    }
                }
            }
            break;
            case R.id.open_image: {
                Drawable drawable = MainActivity.getRightImage(ImageShareMenuListener.activityOf(owner)).getDrawable();
                if (drawable == null) {
                    break;
                }
                String filename = MainActivity.getResultFileName(ImageShareMenuListener.activityOf(owner));
                String outputDir = ImageShareMenuListener.activityOf(owner).getExternalCacheDir().getAbsolutePath();
                File outputFile = new File(outputDir, filename);

                if (outputFile.exists()) {
                    loadImageFile(outputFile);
                } else {
                    Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
                    File pathDir = new File(outputDir);
                    if (!pathDir.exists()) {
                        pathDir.mkdirs();
                    }
                    outputFile = new File(pathDir, filename);
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(outputFile);
                        bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();
                        loadImageFile(outputFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        MainActivity.runShowErrorToast(ImageShareMenuListener.activityOf(owner));
                    }
                }
            }
            break;
        }
        return true;
    }

    private void shareFile(File outputFile) {
        Intent shareIntent = new Intent(StringDecoder.decode(""));
        shareIntent.setType(StringDecoder.decode(""));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(ImageShareMenuListener.activityOf(owner), ImageShareMenuListener.activityOf(owner).getPackageName() + StringDecoder.decode(""), outputFile);
            shareIntent.putExtra(StringDecoder.decode(""), uri);
        } else {
            shareIntent.putExtra(StringDecoder.decode(""), Uri.fromFile(outputFile));
        }
        List<ResolveInfo> resInfoList = ImageShareMenuListener.activityOf(owner).getPackageManager().queryIntentActivities(shareIntent, 0);

        if (resInfoList.size() > 1) {
            List<LabeledIntent> intentList = new ArrayList<>();
            Intent chooserIntent = Intent.createChooser(shareIntent, StringDecoder.decode(""));
            for (ResolveInfo resInfo : resInfoList) {
                String packageName = resInfo.activityInfo.packageName;
                if (!ImageShareMenuListener.activityOf(owner).getPackageName().equals(packageName)) {
                    chooserIntent.putExtra(StringDecoder.decode(""), intentList.toArray(new LabeledIntent[intentList.size()]));
                    shareIntent.setClassName(packageName, resInfo.activityInfo.name);
                    intentList.add(new LabeledIntent(shareIntent, packageName, resInfo.loadLabel(ImageShareMenuListener.activityOf(owner).getPackageManager()), resInfo.icon));
                }
            }
            ImageShareMenuListener.activityOf(owner).startActivity(chooserIntent);
        } else {
            Toast.makeText(ImageShareMenuListener.activityOf(owner).getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadImageFile(File outputFile) {
        MainActivity.getRightImage(ImageShareMenuListener.activityOf(owner)).setImageDrawable(null);
        MainActivity.loadImageOf(ImageShareMenuListener.activityOf(owner), Uri.fromFile(outputFile), true);
        MainActivity.getRightLabel(ImageShareMenuListener.activityOf(owner)).setVisibility(View.VISIBLE);
        MainActivity.getRightPanel(ImageShareMenuListener.activityOf(owner)).setBackgroundResource(R.drawable.panel_dark);
        MainActivity.getRightDimensionText(ImageShareMenuListener.activityOf(owner)).setText("");
        MainActivity.getRightFileSizeText(ImageShareMenuListener.activityOf(owner)).setText("");
        MainActivity.setRightPanelLight(ImageShareMenuListener.activityOf(owner), false);
    }
}
