package unnamed;

import android.widget.CompoundButton;

import mt.bzyapp.img.MainActivity;

// opt3: one choice among opt1-opt3, it sets the model
public class OptionSwitchThreeListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public OptionSwitchThreeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.getRadioOption1(activity).setChecked(false);
            MainActivity.getRadioOption2(activity).setChecked(false);
            MainActivity.setModel(activity, StringDecoder.decode(""));
        }
    }
}
