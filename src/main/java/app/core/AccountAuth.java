package app.core;

/**
 * What a translator needs to call the account backend: the client and tenant ids sent with each
 * request, the session token suppliers (the fallback is tried once after a 401) and the sink that
 * hears of every AccessException (ActionInvoker2 kind 9 hands it to SubsAccess.onAccessError).
 */
public final class AccountAuth {
    public final Object clientId;
    public final Object tenantId;
    public final Object sessionProvider;
    public final Object fallbackSessionProvider;
    public final Object errorSink;

    public AccountAuth(String clientId, String tenantId, TokenSupplier sessionProvider, TokenSupplier fallbackSessionProvider,
            kotlin.jvm.functions.Function1 errorSink) {
        this.clientId = clientId;
        this.tenantId = tenantId;
        this.sessionProvider = sessionProvider;
        this.fallbackSessionProvider = fallbackSessionProvider;
        this.errorSink = errorSink;
    }
}
