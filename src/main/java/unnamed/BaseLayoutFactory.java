package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class BaseLayoutFactory extends Activity {
    protected boolean pendingResult;

    public abstract View createView(View parent, String name, Context context, AttributeSet attrs);

    protected abstract void onResultCode(int requestCode);
}
