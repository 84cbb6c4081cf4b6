package app.core;

import com.targamgi.app.R;

import app.core.GA;
import app.core.iT;
import app.core.ki;
import app.core.ne0;
import app.core.sv;

public final class ContentLambda2 implements sv {
    public final int kind;
    public final Clock content;

    public ContentLambda2(Clock clock, int i) {
        this.kind = i;
        this.content = clock;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        ne0 unit = ne0.a;
        switch (this.kind) {
            case 0:
                TopBarScope topBarScope = (TopBarScope) obj;
                ki composer = (ki) obj2;
                int intValue = ((Number) obj3).intValue();
                GA.B(topBarScope, "$this$TopBar");
                if ((intValue & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                } else {
                    ColorConstants.BackButton(this.content, composer, 0);
                    break;
                }
            case 1:
                WeightModifiers weightModifiers = (WeightModifiers) obj;
                ki composer2 = (ki) obj2;
                int intValue2 = ((Number) obj3).intValue();
                GA.B(weightModifiers, "$this$ScreenScaffold");
                if ((intValue2 & 17) == 16 && composer2.y()) {
                    composer2.M();
                    break;
                } else {
                    PsnScreenHelpers.toggleButton(UiUtilsKt.stringResource(R.string.welcome_start, composer2), null, false, this.content, composer2, 0, 6);
                    break;
                }
            case 2:
                TopBarScope topBarScope2 = (TopBarScope) obj;
                ki composer3 = (ki) obj2;
                int intValue3 = ((Number) obj3).intValue();
                GA.B(topBarScope2, "$this$TopBar");
                if ((intValue3 & 17) == 16 && composer3.y()) {
                    composer3.M();
                    break;
                } else {
                    ComposeHelpers.SettingsButton(this.content, composer3, 0);
                    break;
                }
            case 3:
                WeightModifiers weightModifiers2 = (WeightModifiers) obj;
                ki composer4 = (ki) obj2;
                int intValue4 = ((Number) obj3).intValue();
                GA.B(weightModifiers2, "");
                if ((intValue4 & 17) == 16 && composer4.y()) {
                    composer4.M();
                    break;
                } else {
                    PsnScreenHelpers.titleText(UiUtilsKt.stringResource(R.string.settings_tv_app, composer4), 0L, composer4, 0);
                    String stringResource = UiUtilsKt.stringResource(R.string.tvinstall_entry, composer4);
                    composer4.S(145505905);
                    UpdateState state = (UpdateState) iT.l(TvSetupHelper.sessionStateCopy, composer4).getValue();
                    String str2 = null;
                    OutdatedVersion outdated = (state instanceof OutdatedVersion ? (OutdatedVersion) state : null);
                    composer4.S(16109365);
                    String summary;
                    if (outdated == null) {
                        composer4.q(false);
                        AppState appState = AppState.instance;
                        LanguageInfo tvApp = AppState.getSettings().getTvApp();
                        if (tvApp == null) {
                            composer4.q(false);
                            summary = null;
                        } else {
                            String v2 = ColorConstants.typeLabel(tvApp.type, composer4);
                            String str3 = tvApp.version;
                            summary = CollectionUtils.join(ArrayUtil.nonNullList(new String[]{v2, str3 != null && str3.length() > 0 ? str3 : str2}), "", null, null, null, 62);
                            composer4.q(false);
                        }
                    } else {
                        summary = UiUtilsKt.stringResourceWithArgs(R.string.tvapp_update_short, new Object[]{outdated.bundledVersion}, composer4);
                        composer4.q(false);
                        composer4.q(false);
                    }
                    PsnScreenHelpers.sectionHeader(stringResource, summary, this.content, null, composer4, 0, 8);
                    break;
                }
            case 4:
                TopBarScope topBarScope3 = (TopBarScope) obj;
                ki composer6 = (ki) obj2;
                int intValue5 = ((Number) obj3).intValue();
                GA.B(topBarScope3, "$this$TopBar");
                if ((intValue5 & 17) == 16 && composer6.y()) {
                    composer6.M();
                    break;
                } else {
                    ColorConstants.BackButton(this.content, composer6, 0);
                    break;
                }
            case 5:
                TopBarScope topBarScope4 = (TopBarScope) obj;
                ki composer7 = (ki) obj2;
                int intValue6 = ((Number) obj3).intValue();
                GA.B(topBarScope4, "$this$TopBar");
                if ((intValue6 & 17) == 16 && composer7.y()) {
                    composer7.M();
                    break;
                } else {
                    ColorConstants.BackButton(this.content, composer7, 0);
                    break;
                }
            default:
                TopBarScope topBarScope5 = (TopBarScope) obj;
                ki composer8 = (ki) obj2;
                int intValue7 = ((Number) obj3).intValue();
                GA.B(topBarScope5, "$this$TopBar");
                if ((intValue7 & 17) == 16 && composer8.y()) {
                    composer8.M();
                    break;
                } else {
                    ColorConstants.BackButton(this.content, composer8, 0);
                    break;
                }
        }
        return unit;
    }
}
