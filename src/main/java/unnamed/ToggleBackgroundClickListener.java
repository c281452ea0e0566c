package unnamed;

import android.view.View;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.R;

public class ToggleBackgroundClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public ToggleBackgroundClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.setLeftPanelLight(activity, !MainActivity.isLeftPanelLight(activity));
        if (MainActivity.isLeftPanelLight(activity)) {
            MainActivity.getLeftPanel(activity).setBackgroundResource(R.drawable.panel_light);
        } else {
            MainActivity.getLeftPanel(activity).setBackgroundResource(R.drawable.panel_dark);
        }
    }
}
