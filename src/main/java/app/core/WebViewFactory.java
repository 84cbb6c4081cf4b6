/*
 * Builds the login page view for a given context. It tries to create a WebView and, if that
 * throws, logs the error, reports a crash with the exception's class name into the error state and
 * returns an empty plain View. On success it sets up the page settings, cookies and two clients,
 * logs the WebView package version and starts loading the login URL. The client connects the
 * page's events to the result, loading, close and error callbacks held in this object's fields.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebViewFactory implements Function1 {
    public final MutableValue errorState;
    public final int backgroundColor;
    public final ElapsedTimer timer;
    public final CounterState progressState;
    public final Function1 onResult;
    public final MutableValue loadingState;
    public final MutableValue resultState;
    public final Function0 onClose;
    public final CoroutineScopeImpl scope;

    public WebViewFactory(MutableValue errorState, int backgroundColor, ElapsedTimer timer, CounterState progressState, Function1 onResult, MutableValue loadingState, MutableValue resultState, Function0 onClose, CoroutineScopeImpl scope) {
        this.errorState = errorState;
        this.backgroundColor = backgroundColor;
        this.timer = timer;
        this.progressState = progressState;
        this.onResult = onResult;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.onClose = onClose;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableValue errorState = this.errorState;
        Context context = (Context) obj;
        View view;
        WebView webView;
        String versionName;
        try {
            webView = new WebView(context);
            view = webView;
        } catch (RuntimeException e) {
            Logger2.log('W', "TaldeLorPsn", "WebView a\u00e7\u0131lamad\u0131", e);
            PsnScreenHelpers.reportFailure(errorState, ErrorType.CRASHED, e.getClass().getSimpleName());
            webView = null;
            view = null;
        }
        if (view != null) {
            // Fills the parent in both directions.
            webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            webView.setBackgroundColor(this.backgroundColor);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Strips the substrings "; wv" and "Version/4.0 " from the default user agent; the
            // other parts are left unchanged.
            webView.getSettings().setUserAgentString(StringUtils.replace(StringUtils.replace(webView.getSettings().getUserAgentString(), "; wv", ""), "Version/4.0 ", ""));
            CookieManager.getInstance().setAcceptCookie(true);
            // Cookies are accepted globally, and third-party cookies are allowed for this view.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
            webView.setWebChromeClient(new LoggingWebChromeClient(this.progressState, 0));
            // A page timer, result handler, loading setter, close action, failure handler and
            // scope task are passed to the client, so page events update this screen's state.
            webView.setWebViewClient(new SubsWebViewClient(this.timer, new TvActionHandler(this.onResult, this.loadingState, this.resultState, 5), new StateSetterAction(this.loadingState, 16), new AuthStateAction(this.onClose, 0), new FailHandler(errorState, 0), new TaggedBiFunction(this.scope, 4)));
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            // getCurrentWebViewPackage can return null, in which case the log shows null as the
            // version.
            if (currentWebViewPackage != null) {
                versionName = currentWebViewPackage.versionName;
            } else {
                versionName = null;
            }
            Logger2.info("TaldeLorPsn", "Giriş sayfası açılıyor (WebView " + versionName + ")");
            webView.loadUrl(AuthUtils.LOGIN_URL);
        } else {
            // The fallback view keeps the caller's layout working after a failure that has already
            // been reported.
            view = new View(context);
        }
        return view;
    }
}
