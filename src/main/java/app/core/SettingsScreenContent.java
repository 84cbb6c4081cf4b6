/*
 * Renders one of two settings sections as a three-argument composable lambda that takes a receiver
 * scope, a UiComposer and an int of change flags, and returns Unit. Variant 0 draws the account
 * section in a Tile scope, and any other variant draws the licenses and about section in a
 * ScreenScaffold scope. The two MutableValue fields carry different data per variant. In variant 0
 * the first holds a referral link string and the second a ConfigModel; otherwise the first holds a
 * number and the second a string, and both go to BackgroundTask2.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.targamgi.app.R;

import java.text.DateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class SettingsScreenContent implements Function3 {
    public final int variant;
    public final Context context;
    public final MutableValue firstState;
    public final MutableValue secondState;

    public SettingsScreenContent(Context context, MutableValue firstState, MutableValue secondState, int variant) {
        this.variant = variant;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        Number number;
        String string;
        switch (this.variant) {
            case 0:
                WeightModifiers weightModifiers = (WeightModifiers) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(weightModifiers, "$this$Tile");
                // When the receiver bits under mask 6 are unset, it records 4 if the composer
                // reports the receiver changed and 2 if not; the later (intValue & 14) == 4 test
                // reads this back.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(weightModifiers) ? 4 : 2;
                }
                // Rendering is skipped only when the flags equal 18 under mask 19 and the composer
                // allows skipping; otherwise the whole section is emitted.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.account_settings_title, composer), 0L, composer, 0);
                    ConfigModel configModel = (ConfigModel) this.secondState.getValue();
                    composer.startGroup(70940118);
                    composer.startGroup(-757921199);
                    // A null ConfigModel shows the loading text, and each path closes the group
                    // opened just above before a status is chosen.
                    if (configModel == null) {
                        str = UiUtilsKt.stringResource(R.string.account_loading, composer);
                        composer.end(false);
                    } else {
                        composer.end(false);
                        SubsAccess subsAccess = SubsAccess.INSTANCE;
                        // This one clock value is passed to accessState and also subtracted from
                        // the parsed end or start timestamps, so the status and the day count use
                        // the same instant.
                        long monotonicClockMs = SubsAccess.getMonotonicClockMs();
                        int ordinal = CloseableUtil.accessState(configModel, monotonicClockMs).ordinal();
                        if (ordinal == 0) {
                            str = StringUtils2.stringResourceInGroup(composer, -757914585, R.string.account_status_trial_not_started, composer, false);
                        } else if (ordinal == 1) {
                            composer.startGroup(-757911802);
                            Long p = CloseableUtil.parseTimestamp(configModel.endDate);
                            int daysLeft;
                            if (p != null) {
                                // Rounds the remaining time up to whole days: with 36 hours left,
                                // (129600000 + 86399999) / 86400000 = 2. A past end date gives
                                // zero or a negative count, which is clamped to 0.
                                int remaining = (int) ((((p.longValue() - monotonicClockMs) + 86400000) - 1) / 86400000);
                                daysLeft = remaining >= 0 ? remaining : 0;
                            } else {
                                // Without an end date, the trial end is derived from its start plus the trial length
                                Long p2 = CloseableUtil.parseTimestamp(configModel.startDate);
                                // If the start date also fails to parse, daysLeft stays at the raw
                                // trialDays value with no elapsed time subtracted.
                                daysLeft = configModel.trialDays;
                                if (p2 != null) {
                                    // The 86400000L literal makes the multiplication long, so a
                                    // large trialDays value does not overflow int.
                                    number = Long.valueOf((daysLeft * 86400000L) + p2.longValue());
                                } else {
                                    number = null;
                                }
                                if (number != null) {
                                    int remaining = (int) ((((number.longValue() - monotonicClockMs) + 86400000) - 1) / 86400000);
                                    daysLeft = remaining >= 0 ? remaining : 0;
                                }
                            }
                            string = UiUtilsKt.stringResourceWithArgs(R.string.account_status_trial, new Object[]{Integer.valueOf(daysLeft)}, composer);
                            composer.end(false);
                            str = string;
                        } else if (ordinal == 2) {
                            composer.startGroup(-757907908);
                            String endDate = configModel.endDate;
                            if (endDate != null) {
                                try {
                                    // The end date is trimmed before parsing, and only ISO offset
                                    // date-times parse; a DateTimeParseException leaves number
                                    // null.
                                    number = Long.valueOf(OffsetDateTime.parse(StringsKt.trim(endDate).toString()).toInstant().toEpochMilli());
                                } catch (DateTimeParseException e) {
                                    number = null;
                                }
                            } else {
                                number = null;
                            }
                            // Falls back to the raw value when it is not an ISO offset date-time
                            String formattedDate;
                            if (number != null) {
                                // Formats the date in the medium style of the default locale.
                                formattedDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(number.longValue()));
                            } else {
                                formattedDate = endDate != null ? endDate : "";
                            }
                            string = UiUtilsKt.stringResourceWithArgs(R.string.account_status_subscribed, new Object[]{formattedDate}, composer);
                            composer.end(false);
                            str = string;
                        } else if (ordinal == 3) {
                            str = StringUtils2.stringResourceInGroup(composer, -757904385, R.string.account_status_permanent, composer, false);
                        } else if (ordinal != 4) {
                            // An ordinal above 4 opens and closes its own group, then throws
                            // NoWhenBranchMatchedException.
                            composer.startGroup(-757916736);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                        } else {
                            str = StringUtils2.stringResourceInGroup(composer, -757901893, R.string.account_status_ended, composer, false);
                        }
                    }
                    // Closes the outer group opened before the null check, after whichever status
                    // branch ran.
                    composer.end(false);
                    TextComposable.text(str, null, TypographyTokens.statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.labelStyle, composer, 0, 0, 65530);
                    // secondState is read again here for the countdown and the referral count; a
                    // null account gives a count of 0.
                    AppUiHelpers.showAccountCountdown((ConfigModel) this.secondState.getValue(), composer, 0);
                    AppUiHelpers.showAccountNumber(0, composer);
                    ConfigModel currentAccount = (ConfigModel) this.secondState.getValue();
                    TextComposable.text(UiUtilsKt.stringResourceWithArgs(R.string.referral_progress, new Object[]{Integer.valueOf(currentAccount != null ? currentAccount.referralCount : 0)}, composer), null, TypographyTokens.detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.buttonStyle, composer, 0, 0, 65530);
                    composer.startGroup(764291610);
                    String referralLink = (String) this.firstState.getValue();
                    // The share button appears only for a non-null, non-blank referral link,
                    // inside its own group.
                    if (referralLink != null && !StringsKt.isBlank(referralLink)) {
                        String shareLabel = UiUtilsKt.stringResource(R.string.referral_share_button, composer);
                        composer.startGroup(764294917);
                        // The single | operators make every changed check run on each pass, and
                        // the flag test picks up the receiver change recorded at the start.
                        boolean invalid = composer.changedInstance(this.context) | composer.changed(this.firstState) | (intValue & 14) == 4;
                        Object remembered = composer.rememberedValue();
                        // A new UiActionTask replaces the remembered one when the context, the
                        // link state or the receiver changed, or when nothing is remembered yet,
                        // which DispatcherHolder.pool marks.
                        if (invalid || remembered == DispatcherHolder.pool) {
                            remembered = new UiActionTask(this.context, weightModifiers, this.firstState);
                            composer.updateRememberedValue(remembered);
                        }
                        composer.end(false);
                        ThemeComponentsKt.outlinedActionButton(shareLabel, null, false, (Clock) remembered, composer, 0, 6);
                    }
                    composer.end(false);
                    AppUiHelpers.showRedeemScreen(0, composer);
                }
                return Unit.INSTANCE;
            default:
                WeightModifiers weightModifiers2 = (WeightModifiers) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int flags = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(weightModifiers2, "$this$ScreenScaffold");
                // This variant tests only mask 17 against 16 and records no receiver change
                // itself.
                if ((flags & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The intro, license and notice paragraphs come first, outside the layout node
                    // built below.
                    ThemeComponentsKt.styledText(UiUtilsKt.stringResource(R.string.licenses_intro, composer2), 0L, null, composer2, 0, 6);
                    ThemeComponentsKt.styledText(UiUtilsKt.stringResource(R.string.license_taldelor, composer2), 0L, null, composer2, 0, 6);
                    ThemeComponentsKt.styledText(UiUtilsKt.stringResource(R.string.license_chiaki, composer2), 0L, null, composer2, 0, 6);
                    ThemeComponentsKt.styledText(UiUtilsKt.stringResource(R.string.licenses_notice, composer2), 0L, null, composer2, 0, 6);
                    FillElement fillElement = androidx.compose.foundation.layout.c.a;
                    composer2.startGroup(-1421822681);
                    Object remembered2 = composer2.rememberedValue();
                    // The Dispatcher is remembered with no key, so it is created once and kept on
                    // later passes.
                    if (remembered2 == DispatcherHolder.pool) {
                        remembered2 = new Dispatcher();
                        composer2.updateRememberedValue(remembered2);
                    }
                    Dispatcher dispatcher = (Dispatcher) remembered2;
                    composer2.end(false);
                    composer2.startGroup(-1421817485);
                    boolean contextChanged = composer2.changedInstance(this.context);
                    Object remembered3 = composer2.rememberedValue();
                    // BackgroundTask2 is rebuilt only when the context instance changes or nothing
                    // is remembered yet; a change to the two states alone keeps the old task.
                    if (contextChanged || remembered3 == DispatcherHolder.pool) {
                        remembered3 = new BackgroundTask2(this.context, this.firstState, this.secondState);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Clock clock = (Clock) remembered3;
                    composer2.end(false);
                    Modifier modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.c(fillElement, dispatcher, null, false, null, clock, 28), 0.0f, 12, 1);
                    ColumnPolicy measurePolicy = ButtonLayoutFactory.measurePolicy(Arrangement2.Center, TextLayoutTranslator.TOP_EDGE, composer2, 0);
                    // The key hash and local map are read before the node starts, then written
                    // into it by the updaters below.
                    int keyHash = composer2.compoundKeyHash;
                    KeyedMap localMap = composer2.currentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(composer2, modifier);
                    UiNode.Companion.getClass();
                    Function0 function0 = ComposeUpdaters.constructor;
                    composer2.startReusableNode();
                    // While inserting, a new layout node is created through the constructor;
                    // otherwise the existing node is reused.
                    if (composer2.inserting) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    LoginUtils.update(measurePolicy, composer2, ComposeUpdaters.setMeasurePolicy);
                    LoginUtils.update(localMap, composer2, ComposeUpdaters.setCompositionLocalMap);
                    ComposeBlock composeBlock = ComposeUpdaters.setCompositeKeyHash;
                    // The key hash is written only while inserting or when the remembered hash
                    // differs from the current one.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRestart.updateCompositeKeyHash(keyHash, composer2, keyHash, composeBlock);
                    }
                    LoginUtils.update(materializedModifier, composer2, ComposeUpdaters.setModifier);
                    TextComposable.text(UiUtilsKt.stringResourceWithArgs(R.string.update_version, new Object[]{"\u20681.0.52\u2069"}, composer2), null, TypographyTokens.detailColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.buttonStyle, composer2, 0, 0, 65530);
                    // The number check comes first. At 3 or more the keep-tapping text shows even
                    // when the string is "beta". Below 3, "beta" shows the active notice, and any
                    // other string shows nothing.
                    Integer num = ((Number) this.firstState.getValue()).intValue() >= 3 ? Integer.valueOf(R.string.beta_channel_keep_tapping) : Intrinsics.areEqual((String) this.secondState.getValue(), "beta") ? Integer.valueOf(R.string.beta_channel_active) : null;
                    composer2.startGroup(-1197160607);
                    if (num != null) {
                        TextComposable.text(UiUtilsKt.stringResource(num.intValue(), composer2), null, TypographyTokens.noticeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.buttonStyle, composer2, 0, 0, 65530);
                    }
                    composer2.end(false);
                    // end(true) closes the layout node started above, after the version and notice
                    // texts were added as its children.
                    composer2.end(true);
                    String stringResource = UiUtilsKt.stringResource(R.string.about_source, composer2);
                    composer2.startGroup(-1421766735);
                    boolean contextChanged2 = composer2.changedInstance(this.context);
                    Object remembered4 = composer2.rememberedValue();
                    // The source button's task is rebuilt only when the context instance changes
                    // or nothing is remembered yet.
                    if (contextChanged2 || remembered4 == DispatcherHolder.pool) {
                        remembered4 = new ActionTask3(this.context, 5);
                        composer2.updateRememberedValue(remembered4);
                    }
                    composer2.end(false);
                    ThemeComponentsKt.outlinedActionButton(stringResource, null, false, (Clock) remembered4, composer2, 0, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
