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
        long tapTime = System.currentTimeMillis();
        if (tapTime - MainActivity.getLastTapTime(activity) < 1000) {
            MainActivity.setTapCount(activity, MainActivity.getTapCount(activity) + 1);
            if (MainActivity.getTapCount(activity) == 4) {
                MainActivity.runShowAboutDialog(activity);
                MainActivity.setTapCount(activity, 0);
            }
        } else {
            MainActivity.setTapCount(activity, 1);
        }
        MainActivity.setLastTapTime(activity, tapTime);
    }

    public DoubleTapListener(MainActivity activity) {
        this.activity = activity;
    }
}
