package app.core;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Receives the blank-page probe's answer: the number of visible inputs and buttons on the login
 * page. A page that has finished loading and shows none is reported as BLANK; one still loading
 * is probed again after the next fallback delay. Nothing happens once the client has an outcome.
 */
public final class JavascriptResultCallback implements ValueCallback<String> {
    public final SubsWebViewClient client;
    public final WebView view;

    public JavascriptResultCallback(SubsWebViewClient client, WebView view) {
        this.client = client;
        this.view = view;
    }

    @Override
    public void onReceiveValue(String value) {
        SubsWebViewClient client = this.client;
        if (client.finished || client.blocked || client.watch.cancelled) {
            return;
        }
        int count;
        try {
            count = value == null ? 0 : (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (count > 0) {
            Log2.info("SofaCaptionsPsn", "Sayfada " + count + " denetim görünüyor.");
            return;
        }
        if (client.watch.stopped) {
            client.reportFailure(ErrorType2.BLANK, "no visible inputs after " + client.watch.elapsedMillis() + " ms");
        } else {
            client.scheduleFallback(this.view);
        }
    }
}
