/*
 * A pure function maps a WebView load error code to an ErrorType, with no state of its own.
 */
package app.core;

import android.webkit.WebViewClient;

/**
 * Sorts a WebView load error code (WebViewClient.ERROR_*) into the failure categories the login
 * screens report.
 */
public final class ErrorTypeResolver {
    private ErrorTypeResolver() {
    }

    public static ErrorType fromErrorCode(int errorCode) {
        switch (errorCode) {
            case WebViewClient.ERROR_TIMEOUT:
                return ErrorType.TIMEOUT;
            case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
                return ErrorType.SSL;
            // Lookup, connection, I/O, proxy-authentication and redirect-loop failures are all
            // counted as NETWORK.
            case WebViewClient.ERROR_HOST_LOOKUP:
            case WebViewClient.ERROR_CONNECT:
            case WebViewClient.ERROR_IO:
            case WebViewClient.ERROR_PROXY_AUTHENTICATION:
            case WebViewClient.ERROR_REDIRECT_LOOP:
                return ErrorType.NETWORK;
            // These codes mean the address or resource itself cannot be loaded, so they map to
            // UNAVAILABLE.
            case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
            case WebViewClient.ERROR_BAD_URL:
            case WebViewClient.ERROR_FILE_NOT_FOUND:
                return ErrorType.UNAVAILABLE;
            // Any other code falls through to UNKNOWN, for example ERROR_AUTHENTICATION or
            // ERROR_TOO_MANY_REQUESTS.
            default:
                return ErrorType.UNKNOWN;
        }
    }
}
