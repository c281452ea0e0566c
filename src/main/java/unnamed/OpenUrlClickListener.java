package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class OpenUrlClickListener implements DialogInterface.OnClickListener {
    private final UpdateChecker checker;
    private final String url;

    OpenUrlClickListener(UpdateChecker checker, String url) {
        this.checker = checker;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(UpdateChecker.getActivity(checker).getPackageManager()) != null)
                UpdateChecker.getActivity(checker).startActivity(intent);
            else
                Toast.makeText(UpdateChecker.getActivity(checker).getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(UpdateChecker.getActivity(checker).getApplication(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }
}
