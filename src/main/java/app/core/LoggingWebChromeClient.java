/*
 * A WebChromeClient whose console handling depends on kind. Kind 0 logs page console errors
 * through Logger2 and consumes every console message. Other kinds leave console handling to the
 * platform default. Page load progress goes to the shared CounterState in both modes.
 */
package app.core;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class LoggingWebChromeClient extends WebChromeClient {
    public final int kind;
    public final CounterState webViewHost;

    public LoggingWebChromeClient(CounterState counterState, int kind) {
        this.kind = kind;
        this.webViewHost = counterState;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(consoleMessage, "message");
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                ConsoleMessage.MessageLevel errorLevel = ConsoleMessage.MessageLevel.ERROR;
                // Only ERROR-level messages are logged, with their text, source and line. Other
                // levels are swallowed, because true is still returned.
                if (messageLevel == errorLevel) {
                    DateTimeFormatter formatter = Logger2.formatter;
                    Logger2.error("TaldeLorPsn", "Sayfa: " + consoleMessage.message() + " (" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")");
                }
                return true;
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        // Both branches do the same thing, so kind only changes console handling.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "view");
                this.webViewHost.onProgress(progress);
                return;
            default:
                Intrinsics.checkNotNullParameter(webView, "view");
                this.webViewHost.onProgress(progress);
                return;
        }
    }
}
