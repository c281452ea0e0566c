package unnamed;

import android.content.DialogInterface;

import mt.bzyapp.img.MainActivity;

public class DisableOnClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public DisableOnClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MainActivity.runOpenHomePage(activity);
    }
}
