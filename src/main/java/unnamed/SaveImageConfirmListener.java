package unnamed;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import mt.bzyapp.img.MainActivity;

class SaveImageConfirmListener implements DialogInterface.OnClickListener{
    private final SaveImageClickListener listener;
    private final ImageView imageView;


    SaveImageConfirmListener(SaveImageClickListener listener, ImageView imageView) {
        this.listener = listener;
        this.imageView = imageView;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{StringDecoder.decode(""), StringDecoder.decode("")};
            if (SaveImageClickListener.getActivity(listener).hasMissingPermissions(permissions))
                ActivityCompat.requestPermissions(SaveImageClickListener.getActivity(listener), permissions, 20);
            else
                saveBitmap();
        } else
            saveBitmap();
    }
    private void saveBitmap() {
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + Environment.DIRECTORY_PICTURES + StringDecoder.decode("");
        String saveFile = SaveImageClickListener.getActivity(listener).randomString() + StringDecoder.decode("");

        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File outputFile = new File(dir, saveFile);
        try {
            FileOutputStream outputStream = new FileOutputStream(outputFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
            MainActivity.broadcastUriOf(SaveImageClickListener.getActivity(listener), Uri.fromFile(outputFile));
            Toast.makeText(SaveImageClickListener.getActivity(listener).getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(SaveImageClickListener.getActivity(listener).getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }
}
