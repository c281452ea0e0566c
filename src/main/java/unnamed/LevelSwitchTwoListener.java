package unnamed;

import android.widget.CompoundButton;

import mt.bzyapp.img.MainActivity;

// opt4: one choice among opt4-opt6, it sets the scale
public class LevelSwitchTwoListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public LevelSwitchTwoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.getRadioOption5(activity).setChecked(false);
            MainActivity.getRadioOption6(activity).setChecked(false);
            MainActivity.setScaleFactor(activity, 2);
        }
    }
}
