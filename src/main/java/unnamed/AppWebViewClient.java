package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mt.bzyapp.img.MainActivity;

public class AppWebViewClient extends WebViewClient {
    private final MainActivity activity;
    private final WebView webView;
    private boolean reloaded;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(""));
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            reloaded = false;
            webView.evaluateJavascript(StringDecoder.decode(""), null);
        } else if (!reloaded) {
            // one reload while offline; each reload finishes here again
            reloaded = true;
            webView.reload();
        }

    }
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
            view.loadUrl(url);
        }
        return true;
    }
    public AppWebViewClient(MainActivity activity, WebView webView) {
        super();
        this.activity = activity;
        this.webView = webView;
    }
}
