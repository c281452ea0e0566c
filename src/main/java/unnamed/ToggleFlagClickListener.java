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
        MainActivity.setRightPanelLight(activity, !MainActivity.isRightPanelLight(activity));
        if (MainActivity.isRightPanelLight(activity)) {
            MainActivity.getRightPanel(activity).setBackgroundResource(R.drawable.panel_light);
        } else {
            MainActivity.getRightPanel(activity).setBackgroundResource(R.drawable.panel_dark);
        }
    }
}
