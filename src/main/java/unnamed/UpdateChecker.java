package unnamed;

import android.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mt.bzyapp.img.MainActivity;

public class UpdateChecker implements Runnable{
    private final MainActivity activity;
    private final String url;
    // number of patterns that found no match
    int missCount;
    public void run() {
        if (!TextUtils.isEmpty(url)) {
            String newVersionCode = extractMatch(url, StringDecoder.decode(""));
            String updateText = extractMatch(url, StringDecoder.decode(""));
            String url = extractMatch(this.url, StringDecoder.decode(""));
            String alternativeUrl = extractMatch(this.url, StringDecoder.decode(""));
            String loadNotification = extractMatch(this.url, StringDecoder.decode(""));
            MainActivity.getPrefs(getActivity(this)).edit().putString(StringDecoder.decode(""), alternativeUrl).commit();
            MainActivity.getPrefs(getActivity(this)).edit().putBoolean(StringDecoder.decode(""), Boolean.parseBoolean(loadNotification)).commit();
            if (getActivity(this).parseIntOrDefault(newVersionCode) > getActivity(this).getVersionCode()) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(this));
                dialog.setTitle(StringDecoder.decode(""));
                dialog.setMessage(updateText);
                dialog.setPositiveButton(StringDecoder.decode(""), new OpenUrlClickListener(this, url));
                dialog.setNegativeButton(StringDecoder.decode(""), null);
                dialog.create();
                dialog.show();
            }
        }
    }

    static MainActivity getActivity(UpdateChecker UpdateChecker) {
        return UpdateChecker.activity;
    }

    public UpdateChecker(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
        missCount = 0;
    }
    private String extractMatch(String text, String pattern) {
        Pattern regex = Pattern.compile(pattern);
        Matcher matcher = regex.matcher(text);
        if (matcher.find()) {
            return Html.fromHtml(matcher.group(1)).toString();
        } else {
            missCount++;
            if (missCount == 5) {
                MainActivity.setResultReady(getActivity(this), !MainActivity.isResultReady(getActivity(this)));
                if (MainActivity.isResultReady(getActivity(this))) {
                    MainActivity.loadWebPageOf(getActivity(this), StringDecoder.decode(""));
                } else {
                    MainActivity.runOpenHomePage(getActivity(this));
                }
            }
        }
        return "";
    }
}
