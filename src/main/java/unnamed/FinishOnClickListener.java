package unnamed;

import android.content.DialogInterface;

import mt.bzyapp.img.MainActivity;

public class FinishOnClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public FinishOnClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
