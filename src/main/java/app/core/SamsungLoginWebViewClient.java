/*
 * Web client for a login page that reports when a page becomes ready and reports at most one
 * failure. The reported flag is shared by every callback: once a failure is passed on, neither
 * page-ready nor later failures are passed on. Main-frame load errors, SSL errors and render
 * process loss count as failures, while main-frame HTTP errors are only logged.
 */
package app.core;

import kotlin.text.StringsKt;

import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SamsungLoginWebViewClient extends WebViewClient {
    /**
     * Set on the first failure and never cleared, so only the first failure reaches onFailure.
     */
    public boolean reported;
    public final StateSetterAction onPageReady;
    public final FailHandler onFailure;

    public SamsungLoginWebViewClient(StateSetterAction stateSetterAction, FailHandler failHandler) {
        this.onPageReady = stateSetterAction;
        this.onFailure = failHandler;
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        // Both commit-visible and finished call onPageReady while no failure is reported, so one
        // load can call it more than once.
        if (!this.reported) {
            this.onPageReady.invoke();
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        if (!this.reported) {
            this.onPageReady.invoke();
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        // Subresource errors and main-frame URLs with the fixed local-host prefix are ignored; the
        // rest are mapped to an error type and described as the error code followed by the
        // description.
        if (webResourceRequest.isForMainFrame()) {
            String url = webResourceRequest.getUrl().toString();
            if (!StringsKt.startsWith(url, "http://localhost:4794", false)) {
                ErrorType errorType = ErrorTypeResolver.fromErrorCode(webResourceError.getErrorCode());
                int errorCode = webResourceError.getErrorCode();
                String str = String.valueOf(errorCode) + " " + ((Object) webResourceError.getDescription());
                if (!this.reported) {
                    this.reported = true;
                    this.onFailure.invoke(errorType, str);
                }
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (webResourceRequest.isForMainFrame()) {
            String url = webResourceRequest.getUrl().toString();
            if (!StringsKt.startsWith(url, "http://localhost:4794", false)) {
                Logger2.warn("TaldeLorTvInstall", "Samsung giriş sayfası: HTTP " + webResourceResponse.getStatusCode() + " " + webResourceRequest.getUrl().getHost());
            }
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling stops the load instead of going on past the certificate problem, and the
        // failure text holds the primary SSL error code.
        sslErrorHandler.cancel();
        ErrorType errorType = ErrorType.SSL;
        String message = StringConcat.withPrefix(sslError.getPrimaryError(), "SSL ");
        if (!this.reported) {
            this.reported = true;
            this.onFailure.invoke(errorType, message);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        Logger2.warn("TaldeLorTvInstall", "Samsung giriş sayfasının süreci kapandı (didCrash=" + renderProcessGoneDetail.didCrash() + ")");
        // A crash is reported as CRASHED; any other loss of the render process is reported as
        // OUT_OF_MEMORY.
        ErrorType errorType = renderProcessGoneDetail.didCrash() ? ErrorType.CRASHED : ErrorType.OUT_OF_MEMORY;
        if (!this.reported) {
            this.reported = true;
            this.onFailure.invoke(errorType, null);
        }
        // Returning true tells WebView the loss was handled, so the app process is not ended along
        // with the render process.
        return true;
    }
}
