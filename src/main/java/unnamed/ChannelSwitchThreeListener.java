package unnamed;

import android.widget.CompoundButton;

import mt.bzyapp.img.MainActivity;

// opt10: one choice among opt7-opt10, it sets the noise level
public class ChannelSwitchThreeListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public ChannelSwitchThreeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.getRadioOption7(activity).setChecked(false);
            MainActivity.getRadioOption8(activity).setChecked(false);
            MainActivity.getRadioOption9(activity).setChecked(false);
            MainActivity.setNoiseLevel(activity, 3);
        }
    }
}
