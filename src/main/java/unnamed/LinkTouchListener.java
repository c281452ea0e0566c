package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import mt.bzyapp.img.MainActivity;
import mt.bzyapp.img.R;

public class LinkTouchListener implements View.OnTouchListener {
    private final MainActivity activity;
    private final TextView textView;
    private final int start;
    private final int end;
    private final SpannableString linkText;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                int y = (int) event.getY();

                Layout layout = ((TextView) view).getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                textView.setHighlightColor(Color.TRANSPARENT);

                if (off >= start && off <= end) {
                    MainActivity.setLinkPressed(activity, true);
                    textView.setText(linkText);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                textView.setHighlightColor(activity.getResources().getColor(R.color.link_highlight));

                if (MainActivity.isLinkPressed(activity)) {
                    MainActivity.setLinkPressed(activity, false);
                    textView.setText(linkText);
                }
                break;
        }
        return false;
    }

    public LinkTouchListener(MainActivity activity, TextView textView, int start, int end, SpannableString linkText) {
        this.activity = activity;
        this.textView = textView;
        this.start = start;
        this.end = end;
        this.linkText = linkText;
    }
}
