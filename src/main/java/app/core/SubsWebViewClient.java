/*
 * Drives a sign-in WebView toward one of three outcomes. A redirect URL goes to successHandler, a
 * Google accounts redirect goes to accountHandler, and a load failure goes to errorHandler. A
 * success fires at most once and silences later failures and accounts redirects. A failure or
 * accounts redirect sets blocked, which silences both of those but still lets a later success
 * through. Every outcome releases the pending fallback job. The fallback is armed when a page
 * becomes visible or finishes: the timer function gets 1000 and a ServerTask holding this client
 * and the view.
 */
package app.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;
import java.net.URISyntaxException;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

/**
 * PSN giriş WebView'inde yönlendirmeleri ve yükleme hatalarını işleyen WebViewClient.
 */
public final class SubsWebViewClient extends WebViewClient {
    public final ElapsedTimer watch;
    public final TvActionHandler successHandler;
    public final StateSetterAction sessionTracker;
    public final AuthStateAction accountHandler;
    public final FailHandler errorHandler;
    public final TaggedBiFunction timer;

    /**
     * Set by scheduleFallback and never cleared here, so at most one fallback job is ever armed
     * per client.
     */
    public Releasable timeoutJob;
    /**
     * Set only when a success URL is handled.
     */
    public boolean finished = false;
    /**
     * Set by every outcome. It gates failures and accounts redirects, but not success.
     */
    public boolean blocked = false;

    public SubsWebViewClient(ElapsedTimer watch, TvActionHandler successHandler, StateSetterAction sessionTracker, AuthStateAction accountHandler, FailHandler errorHandler, TaggedBiFunction timer) {
        Intrinsics.checkNotNullParameter(watch, "watch");
        this.watch = watch;
        this.successHandler = successHandler;
        this.sessionTracker = sessionTracker;
        this.accountHandler = accountHandler;
        this.errorHandler = errorHandler;
        this.timer = timer;
    }

    /**
     * Returns true for every redirect URL, even one already handled, so the caller still stops the
     * load.
     */
    public boolean handleSuccessUrl(String url) {
        if (!AuthUtils.isRedirectUrl(url)) return false;
        // The flags go up and the fallback is released before successHandler runs, so the fallback
        // and any later error find the outcome taken.
        if (!finished) { finished = true; watch.done = true; blocked = true; Releasable j = timeoutJob; if (j != null) j.release(null); successHandler.invoke(url); }
        return true;
    }

    public void reportFailure(ErrorType2 type, String message) {
        if (finished || blocked) return;
        blocked = true; Releasable j = timeoutJob; if (j != null) j.release(null); errorHandler.invoke(type, message);
    }

    public boolean handleAccountsRedirect(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String host = null;
        try {
            host = new URI(url).getHost();
        } catch (URISyntaxException e) {
            // Ayrıştırılamayan adres yönlendirme sayılmaz
        }
        // The host must equal accounts.google.com, ignoring case. Subdomains and host-less URLs
        // return false.
        if (host == null || !host.equalsIgnoreCase("accounts.google.com")) return false;
        // The load is still reported as handled after an outcome, so callers stop it.
        if (finished || blocked) return true;
        blocked = true; { Releasable j = timeoutJob; if (j != null) j.release(null); }
        accountHandler.run();
        return true;
    }

    /**
     * The timer function's result is cast to Releasable, so it must return one.
     */
    public void scheduleFallback(WebView view) { timeoutJob = (Releasable) timer.invoke(1000L, new ServerTask(3, this, view)); }

    /**
     * Arms the fallback on the first visible commit unless an outcome is taken or a job already
     * exists.
     */
    @Override public void onPageCommitVisible(WebView view, String url) { Intrinsics.checkNotNullParameter(view, "view"); Intrinsics.checkNotNullParameter(url, "url"); if (finished || blocked || timeoutJob != null) return; scheduleFallback(view); }

    /**
     * Success is checked before the accounts host, so a URL matching both reaches successHandler.
     * Unmatched starts are logged by host only.
     */
    @Override public void onPageStarted(WebView view, String url, Bitmap bitmap) { Intrinsics.checkNotNullParameter(view, "view"); Intrinsics.checkNotNullParameter(url, "url"); if (handleSuccessUrl(url)) { view.stopLoading(); return; } if (handleAccountsRedirect(url)) { view.stopLoading(); return; } DateTimeFormatter f = Log2.fmt; Log2.info("SofaCaptionsPsn", "Sayfa başladı: " + Uri.parse(url).getHost()); }

    /**
     * Redirect URLs are left to handleSuccessUrl. Otherwise the watch is marked stopped, and the
     * fallback is armed if commit-visible did not arm it.
     */
    @Override public void onPageFinished(WebView view, String url) { Intrinsics.checkNotNullParameter(view, "view"); Intrinsics.checkNotNullParameter(url, "url"); if (finished || blocked || AuthUtils.isRedirectUrl(url)) return; DateTimeFormatter f = Log2.fmt; Log2.info("SofaCaptionsPsn", "Sayfa bitti: " + Uri.parse(url).getHost()); watch.stopped = true; if (timeoutJob == null) { scheduleFallback(view); } }

    /**
     * The SSL load is always cancelled, even when the failure report is suppressed.
     */
    @Override public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) { Intrinsics.checkNotNullParameter(view, "view"); Intrinsics.checkNotNullParameter(handler, "handler"); Intrinsics.checkNotNullParameter(error, "error"); handler.cancel(); reportFailure(ErrorType2.SSL, "SSL " + error.getPrimaryError()); }

    /**
     * Returning true tells WebView the renderer loss was handled, so the app process is not
     * killed. A crash maps to CRASHED, anything else to OUT_OF_MEMORY.
     */
    @Override public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) { Intrinsics.checkNotNullParameter(view, "view"); Intrinsics.checkNotNullParameter(detail, "detail"); boolean z = detail.didCrash(); ErrorType2.LOOKUP.getClass(); reportFailure(z ? ErrorType2.CRASHED : ErrorType2.OUT_OF_MEMORY, null); return true; }

    /**
     * Only main-frame navigations are intercepted. Returning true keeps the WebView from loading
     * the redirect.
     */
    @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) { Intrinsics.checkNotNullParameter(view, "view"); Intrinsics.checkNotNullParameter(request, "request"); return request.isForMainFrame() && (handleSuccessUrl(request.getUrl().toString()) || handleAccountsRedirect(request.getUrl().toString())); }

    /**
     * Subframe errors and errors on the redirect URL are ignored. The message is the error code, a
     * space, then the description.
     */
    @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) { Intrinsics.checkNotNullParameter(view, "view"); Intrinsics.checkNotNullParameter(request, "request"); Intrinsics.checkNotNullParameter(error, "error"); if (!request.isForMainFrame() || AuthUtils.isRedirectUrl(request.getUrl().toString())) return; ErrorType2.LOOKUP.getClass(); reportFailure(KeyStore2.mapErrorCode(error.getErrorCode()), error.getErrorCode() + " " + ((Object) error.getDescription())); }

    /**
     * A main-frame HTTP error ends the flow with a message such as HTTP 404. Subresource errors
     * are only logged with host and path.
     */
    @Override public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) { Intrinsics.checkNotNullParameter(view, "view"); Intrinsics.checkNotNullParameter(request, "request"); Intrinsics.checkNotNullParameter(response, "response"); if (AuthUtils.isRedirectUrl(request.getUrl().toString())) return; if (request.isForMainFrame()) { reportFailure(ErrorType2.HTTP, "HTTP " + response.getStatusCode()); return; } DateTimeFormatter f = Log2.fmt; Log2.warning("SofaCaptionsPsn", "Kaynak yüklenemedi: HTTP " + response.getStatusCode() + " " + ((Object) request.getUrl().getHost()) + request.getUrl().getPath()); }
}
