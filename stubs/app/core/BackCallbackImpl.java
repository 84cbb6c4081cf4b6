// Stand-in for AndroidX activity's Api34Impl back callback (renamed): hands Android's back-animation events to the four lambdas.
package app.core;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackCallbackImpl implements OnBackAnimationCallback {
    private final Function1 onBackStarted;
    private final Function1 onBackProgressed;
    private final Function0 onBackInvoked;
    private final Function0 onBackCancelled;

    public BackCallbackImpl(Function1 onBackStarted, Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
        this.onBackStarted = onBackStarted;
        this.onBackProgressed = onBackProgressed;
        this.onBackInvoked = onBackInvoked;
        this.onBackCancelled = onBackCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        // This and onBackProgressed pass the platform BackEvent as is, while AndroidX wraps it in
        // BackEventCompat before calling the lambda.
        onBackStarted.invoke(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onBackProgressed.invoke(backEvent);
    }

    @Override
    public void onBackInvoked() {
        onBackInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onBackCancelled.invoke();
    }
}
