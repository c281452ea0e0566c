package unnamed;

import android.widget.CompoundButton;

import mt.bzyapp.img.MainActivity;

// opt2: one choice among opt1-opt3, it sets the model
public class OptionSwitchTwoListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public OptionSwitchTwoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.getRadioOption1(activity).setChecked(false);
            MainActivity.getRadioOption3(activity).setChecked(false);
            MainActivity.setModel(activity, StringDecoder.decode(""));
        }
    }
}
