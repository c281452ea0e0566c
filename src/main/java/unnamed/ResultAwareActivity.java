package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public abstract class ResultAwareActivity extends CompatViewFactory {
    protected boolean resultHandled;

    protected ResultAwareActivity() {
        super();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (!resultHandled) {
            if (requestCode != -1)
                onResultCode(requestCode);
        }
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        if (!pendingResult) {
            if (requestCode != -1)
                onResultCode(requestCode);
        }
        super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
