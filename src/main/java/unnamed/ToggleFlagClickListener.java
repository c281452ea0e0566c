package unnamed;

import android.view.View;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.R;

public class ToggleFlagClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ToggleFlagClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.setRightLoaded(activity, !MainActivity.isRightLoaded(activity));
        if (MainActivity.isRightLoaded(activity)) {
            MainActivity.getRightPanel(activity).setBackgroundResource(R.drawable.panel_light);
        } else {
            MainActivity.getRightPanel(activity).setBackgroundResource(R.drawable.panel_dark);
        }
    }
}
