package app.core;

import com.taldelor.mobile.ui.MainActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The safe-mode screen, shown instead of the main screen when two starts in a row did not reach
 * it (TaldeLorApp.safeMode). It explains this and offers to clear the startup marker and start
 * normally (ActivityAction kind 0), or to close the app. It uses no settings and no theme, so a
 * broken setting cannot stop it from showing. Mode 1 is the whole screen, mode 0 its column body.
 */
public final class SafeModeContent implements Function2 {
    public final MainActivity activity;
    public final int mode;

    public SafeModeContent(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UiComposer composer = (UiComposer) o;
        int changed = ((Number) o2).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.mode != 0) {
            ButtonLayoutFactory.column(ModifierCompanion.INSTANCE, Arrangement2.spacedBy(16f), null,
                new SafeModeContent(this.activity, 0), composer);
            return Unit.INSTANCE;
        }
        boolean english = "en".equals(this.activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        text(english ? "Safe mode" : "الوضع الآمن", 22f, composer);
        text(english
            ? "The app did not start properly the last two times, so it opened in safe mode."
            : "لم يبدأ التطبيق بشكل صحيح في المرتين الأخيرتين، لذلك فُتح في الوضع الآمن.", 16f, composer);
        button(english ? "Restart normally" : "إعادة التشغيل بشكل عادي", new ActivityAction(this.activity, 0), composer);
        button(english ? "Close" : "إغلاق", () -> {
            this.activity.finish();
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    private static void text(String text, float sizeSp, UiComposer composer) {
        TextComposable.Text(text, null, ColorDefaults.UNSPECIFIED, TextUnits.sp(sizeSp), null, null, null,
            TextUnits.UNSPECIFIED, null, null, TextUnits.UNSPECIFIED, 1, true, Integer.MAX_VALUE, 1, null, null,
            composer, 0, 0, 0);
    }

    private static void button(String label, kotlin.jvm.functions.Function0 onClick, UiComposer composer) {
        Modifier modifier = ModifierCompanion.INSTANCE.then(SemanticsElement.clickable(true, "Button", onClick));
        ButtonLayoutFactory.layout(composer, modifier, new ButtonLayout(false, Arrangement2.Center, null),
            () -> text(label, 16f, composer));
    }
}
