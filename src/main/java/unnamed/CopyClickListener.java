package unnamed;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import mt.bzyapp.img.MainActivity;

public class CopyClickListener implements View.OnClickListener {
    private final MainActivity activity;

    @Override
    public void onClick(View v) {
        ((ClipboardManager) activity.getSystemService(StringDecoder.decode(""))).setText(activity.getDeviceFingerprint());
        Toast.makeText(activity.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
    }

    public CopyClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
