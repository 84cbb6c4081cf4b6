package app.core;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Section 5 of the settings screen, the account page: the account tile of the first commit (SettingsScreenContent
 * variant 0: the status, the account number, referrals and the redeem form) on the account as the account backend
 * last told it (SubsAccess's entitlement; none while the backend has not answered). While the tile says access has
 * ended (the account_status_ended line of SettingsScreenContent), a tap on it opens the subscribe screen.
 */
public final class AccountSection implements Function3 {
    public final Context context;
    public final MutableValue referralLink;
    public final MutableValue account;
    public final NavRouter navRouter;

    public AccountSection(Context context, MutableValue referralLink, MutableValue account, NavRouter navRouter) {
        this.context = context;
        this.referralLink = referralLink;
        this.account = account;
        this.navRouter = navRouter;
    }

    /** The account (a ConfigModel, or null) as a state the composition follows. */
    public static MutableValue accountState(UiComposer composer) {
        return (MutableValue) SnapshotMutableState.collectAsState(SubsAccess.entitlementFlow, composer);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        FillElement fill = androidx.compose.foundation.layout.c.a;
        ConfigModel config = (ConfigModel) this.account.getValue();
        Function0 subscribe = config != null && CloseableUtil.accessState(config, SubsAccess.getMonotonicClockMs()) == CloseableUtil.AccessState.ENDED
                ? () -> {
                    NavRouter.navigate(this.navRouter, "subscribe", null, 6);
                    return Unit.INSTANCE;
                } : null;
        ThemeComponentsKt.tileCard(fill, null, subscribe, null, AppHelpers.rememberValue(-1284460213,
                new SettingsScreenContent(this.context, this.referralLink, this.account, 0), composer), composer, 24582, 10);
        return Unit.INSTANCE;
    }
}
