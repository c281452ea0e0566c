package unnamed;

import android.widget.CompoundButton;

import mt.bzyapp.img.MainActivity;

// opt5: one choice among opt4-opt6, it sets the scale
public class LevelSwitchFourListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public LevelSwitchFourListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.getRadioOption4(activity).setChecked(false);
            MainActivity.getRadioOption6(activity).setChecked(false);
            MainActivity.setScaleFactor(activity, 4);
        }
    }
}
