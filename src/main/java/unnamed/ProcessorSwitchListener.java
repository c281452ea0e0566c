package unnamed;

import android.widget.CompoundButton;

import mt.bzyapp.img.MainActivity;

// opt11: one choice among opt11-opt12, it sets the processor
public class ProcessorSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final MainActivity activity;

    public ProcessorSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            MainActivity.getRadioOption12(activity).setChecked(false);
            MainActivity.setProcessing(activity, true);
        }
    }
}
