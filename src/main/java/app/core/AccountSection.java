package app.core;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Section 5 of the settings screen, the account page: the account tile of the first commit (SettingsScreenContent
 * variant 0: the status, the account number, referrals and the redeem form) on the account as the account backend
 * last told it (SubsAccess's entitlement; none while the backend has not answered).
 */
public final class AccountSection implements Function3 {
    public final Context context;
    public final MutableValue referralLink;
    public final MutableValue account;

    public AccountSection(Context context, MutableValue referralLink, MutableValue account) {
        this.context = context;
        this.referralLink = referralLink;
        this.account = account;
    }

    /** The account (a ConfigModel, or null) as a state the composition follows. */
    public static MutableValue accountState(UiComposer composer) {
        return (MutableValue) SnapshotMutableState.collectAsState(SubsAccess.entitlementFlow, composer);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        FillElement fill = androidx.compose.foundation.layout.c.a;
        ThemeComponentsKt.tileCard(fill, null, null, null, AppHelpers.rememberValue(-1284460213,
                new SettingsScreenContent(this.context, this.referralLink, this.account, 0), composer), composer, 24582, 14);
        return Unit.INSTANCE;
    }
}
