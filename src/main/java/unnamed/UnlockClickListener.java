package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import mt.bzyapp.img.MainActivity;

public class UnlockClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final EditText codeEdit;
    private final AlertDialog dialog;

    public UnlockClickListener(MainActivity activity, EditText codeEdit, AlertDialog dialog) {
        this.activity = activity;
        this.codeEdit = codeEdit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String code = codeEdit.getText().toString();
        if (code.isEmpty()) {
            Toast.makeText(activity.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            return;
        }
        // the code for this device: the hash of the salt and the device fingerprint
        String expected = MainActivity.digestHex((StringDecoder.decode("") + activity.getDeviceFingerprint()).getBytes()).toUpperCase();
        if (code.equals(expected)) {
            MainActivity.getPrefs(activity).edit().putBoolean(StringDecoder.decode(""), true).commit();
            Toast.makeText(activity.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        } else {
            Toast.makeText(activity.getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }
}
