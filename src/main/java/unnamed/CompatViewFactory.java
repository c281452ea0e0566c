package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public abstract class CompatViewFactory extends BaseLayoutFactory {
    CompatViewFactory() {
    }

    @Override
    public View onCreateView(View view, String name, Context context, AttributeSet attributeSet) {
        View v = createView(view, name, context, attributeSet);
        // fall back to the default inflation when no view was created
        if (v == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return super.onCreateView(view, name, context, attributeSet);
        }
        return v;
    }
}
