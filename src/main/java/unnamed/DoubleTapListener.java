package unnamed;

import android.view.View;

import mt.bzyapp.img.MainActivity;

public class DoubleTapListener implements View.OnClickListener {
    private final MainActivity activity;

    @Override
    public void onClick(View view) {
        if (MainActivity.getPrefs(activity).getBoolean(StringDecoder.decode(""), false) && !MainActivity.getPrefs(activity).getBoolean(StringDecoder.decode(""), false)) {
            countTap();
        }
    }
    private void countTap() {
        long doubleTapDelay = System.currentTimeMillis();
        if (doubleTapDelay - MainActivity.getStartTime(activity) < 1000) {
            MainActivity.setSelectedIndex(activity, MainActivity.getSelectedIndex(activity) + 1);
            if (MainActivity.getSelectedIndex(activity) == 4) {
                MainActivity.runShowAboutDialog(activity);
                MainActivity.setSelectedIndex(activity, 0);
            }
        } else {
            MainActivity.setSelectedIndex(activity, 1);
        }
        MainActivity.setStartTime(activity, doubleTapDelay);
    }

    public DoubleTapListener(MainActivity activity) {
        this.activity = activity;
    }
}
