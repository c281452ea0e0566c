package unnamed;

import android.widget.CompoundButton;

import mt.bzyapp.img.MainActivity;

// opt1: one choice among opt1-opt3, it sets the model
public class OptionSwitchOneListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public OptionSwitchOneListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.getRadioOption2(activity).setChecked(false);
            MainActivity.getRadioOption3(activity).setChecked(false);
            MainActivity.setModel(activity, StringDecoder.decode(""));
        }
    }
}
