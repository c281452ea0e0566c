package unnamed;

import android.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mt.bzyapp.img.MainActivity;

public class UpdateChecker implements Runnable{
    private final MainActivity activity;
    private final String pageText;
    // number of patterns that found no match
    int missCount;
    public void run() {
        if (!TextUtils.isEmpty(pageText)) {
            String newVersionCode = extractMatch(pageText, StringDecoder.decode(""));
            String updateText = extractMatch(pageText, StringDecoder.decode(""));
            String url = extractMatch(pageText, StringDecoder.decode(""));
            String alternativeUrl = extractMatch(pageText, StringDecoder.decode(""));
            String loadNotification = extractMatch(pageText, StringDecoder.decode(""));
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

    static MainActivity getActivity(UpdateChecker checker) {
        return checker.activity;
    }

    public UpdateChecker(MainActivity activity, String pageText) {
        this.activity = activity;
        this.pageText = pageText;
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
                MainActivity.setFallbackPageShown(getActivity(this), !MainActivity.isFallbackPageShown(getActivity(this)));
                if (MainActivity.isFallbackPageShown(getActivity(this))) {
                    MainActivity.loadWebPageOf(getActivity(this), StringDecoder.decode(""));
                } else {
                    MainActivity.runOpenHomePage(getActivity(this));
                }
            }
        }
        return "";
    }
}
