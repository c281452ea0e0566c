package unnamed;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import mt.bzyapp.img.MainActivity;

public class DecodeClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public DecodeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.checkPermissions()) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, MainActivity.getRequestCode(activity));
        }
    }
}
