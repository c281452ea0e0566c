package unnamed;

import android.view.View;

import mt.bzyapp.img.MainActivity;

public class ClearFieldsLongClickListener implements View.OnLongClickListener {
    private final MainActivity activity;

    public ClearFieldsLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        boolean changed = false;
        if (!MainActivity.getLeftLabel(activity).getText().equals(StringDecoder.decode("")) || !MainActivity.getRightLabel(activity).getText().equals(StringDecoder.decode(""))) {
            MainActivity.getLeftLabel(activity).setText(StringDecoder.decode(""));
            MainActivity.getRightLabel(activity).setText(StringDecoder.decode(""));
            changed = true;
        }
        return changed;
    }
}
