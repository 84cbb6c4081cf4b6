package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's start effect: brings the repository's settings up to date once it is shown (the stored
 * settings are read again, so a pack or target chosen on another screen shows here), then bumps the app graph's
 * version so the screens that watch it recompose.
 */
public final class ProfileSyncEffect extends SuspendLambda implements Function2 {
    public final Repository repository;

    public ProfileSyncEffect(Repository repository, ContextEmitter completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProfileSyncEffect) create(scope, (ContextEmitter) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter completion) {
        return new ProfileSyncEffect(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        repository.settings();
        AppGraph.bumpVersion();
        return Unit.INSTANCE;
    }
}
