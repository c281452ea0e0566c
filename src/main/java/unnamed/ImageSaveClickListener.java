package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import mt.bzyapp.img.MainActivity;

public class ImageSaveClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public ImageSaveClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission[] = {StringDecoder.decode(""), StringDecoder.decode("")};
            if (activity.hasMissingPermissions(permission)) {
                ActivityCompat.requestPermissions(activity, permission, 20);
            } else {
                saveBitmapToCache();
            }
        } else {
            saveBitmapToCache();
        }
    }

    private void saveBitmapToCache() {
        Drawable drawable = MainActivity.getRightImage(activity).getDrawable();
        if (drawable != null) {
            String filename = MainActivity.getResultFileName(activity);
            String outputDir = activity.getExternalCacheDir().getAbsolutePath();
            File outputFile = new File(outputDir, filename);
            if (outputFile.exists()) {
                copyFileToPictures(outputFile);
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
                    copyFileToPictures(outputFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    MainActivity.runShowErrorToast(activity);
                }
            }
        }
    }

    private void copyFileToPictures(File outputFile) {
        String output = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + Environment.DIRECTORY_PICTURES + StringDecoder.decode("");
        String outputName = activity.randomString() + StringDecoder.decode("");
        File pathDir = new File(output);
        if (!pathDir.exists()) {
            pathDir.mkdirs();
        }
        File outputRawFile = new File(pathDir, outputName);
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(outputFile).getChannel();
            outChannel = new FileOutputStream(outputRawFile).getChannel();
            outChannel.transferFrom(inChannel, 0, inChannel.size());
            inChannel.close();
            outChannel.close();
            MainActivity.broadcastUriOf(activity, Uri.fromFile(outputRawFile));
            Toast.makeText(activity.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }
}
