package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.R;

public class InfoClickableSpan extends ClickableSpan {
    private final MainActivity activity;

    @Override
    public void onClick(View widget) {
        MainActivity.sendEmailOf(activity, activity.getString(R.string.app_name) + StringDecoder.decode(""), StringDecoder.decode("") + activity.getDeviceFingerprint() + StringDecoder.decode(""));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor(StringDecoder.decode("")));
        paint.setUnderlineText(MainActivity.isLinkPressed(activity));
    }

    public InfoClickableSpan(MainActivity activity) {
        this.activity = activity;
    }
}
