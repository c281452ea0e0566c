package unnamed;

import android.app.AlertDialog;
import android.view.View;

import mt.bzyapp.img.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final AlertDialog dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public DismissClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
