package app.core;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the Xbox sign-in screen: the login steps and code card of o.ComposableContent (its sign-in branch),
 * run on the auth client of XboxLoginState (made from the stored token on first use). health is the app's health monitor the screen was given.
 */
public final class AuthClientContent implements Function3<Object, Object, Object, Object> {
    public final HealthMonitor health;
    public final Context context;

    public AuthClientContent(HealthMonitor health, Context context) {
        this.health = health;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return new o.ComposableContent(XboxLoginState.client(), context).invoke(scope, composer, changed);
    }
}
