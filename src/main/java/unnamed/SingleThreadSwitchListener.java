package unnamed;

import android.widget.CompoundButton;

import mt.bzyapp.img.MainActivity;

// opt12: one choice among opt11-opt12, it sets the processor
public class SingleThreadSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public SingleThreadSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.getRadioOption11(activity).setChecked(false);
            MainActivity.setProcessing(activity, false);
        }
    }
}
