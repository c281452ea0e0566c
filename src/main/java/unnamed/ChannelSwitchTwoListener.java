package unnamed;

import android.widget.CompoundButton;

import mt.bzyapp.img.MainActivity;

// opt9: one choice among opt7-opt10, it sets the noise level
public class ChannelSwitchTwoListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public ChannelSwitchTwoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.getRadioOption7(activity).setChecked(false);
            MainActivity.getRadioOption8(activity).setChecked(false);
            MainActivity.getRadioOption10(activity).setChecked(false);
            MainActivity.setNoiseLevel(activity, 2);
        }
    }
}
