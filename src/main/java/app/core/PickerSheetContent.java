/*
 * Three-argument composable lambda that renders a picker sheet's action row. It receives a content
 * lambda, the composer and change flags, and records whether the content changed. When nothing
 * changed it skips; otherwise it builds a ButtonContent from its captured options and remembers it
 * as a composable lambda. It then hands that lambda, the content, and every captured callback and
 * style to ToggleDefaults.drawActionRow.
 */
package app.core;

import app.core.FontFamily;
import app.core.ComposableReference;
import app.core.UiComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PickerSheetContent extends Lambda implements Layout {
    public final String title;
    public final boolean dismissOnClick;
    public final boolean showIcon;
    public final FontFamily colors;
    public final Dispatcher shape;
    public final boolean checked;
    public final Function2 onSelect;
    public final Function2 onConfirm;
    public final Function2 onCancel;
    public final Function2 onRetry;
    public final Function2 onPreview;
    public final Function2 onShare;
    public final Function2 onDelete;
    public final MediaConfig modifier;
    public final SessionFactory2 textStyle;

    public PickerSheetContent(String title, boolean dismissOnClick, boolean showIcon, FontFamily colors, Dispatcher shape, boolean checked, Function2 onSelect, Function2 onConfirm, Function2 onCancel, Function2 onRetry, Function2 onPreview, Function2 onShare, Function2 onDelete, MediaConfig modifier, SessionFactory2 textStyle) {
        super(3);
        this.title = title;
        this.dismissOnClick = dismissOnClick;
        this.showIcon = showIcon;
        this.colors = colors;
        this.shape = shape;
        this.checked = checked;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onPreview = onPreview;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        Function2 content = (Function2) contentArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the flags don't yet say whether content changed, the composer compares it: 4 marks it
        // changed, 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(content) ? 4 : 2;
        }
        // The whole row is skipped only when the flags mark the argument unchanged and the
        // composer is in a skipping pass.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToggleDefaults toggleDefaults = ToggleDefaults.INSTANCE;
            // Only five of the captured options feed the button content; the rest go straight to
            // drawActionRow.
            ButtonContent buttonContent = new ButtonContent(this.dismissOnClick, this.checked, this.shape, this.modifier, this.textStyle);
            ComposableReference composableLambda = LambdaFactory.rememberComposableLambda(2108828640, buttonContent, composer);
            // The content's flag bits are shifted left three places and masked with 112 for
            // drawActionRow; for example, changed = 4 becomes 32.
            toggleDefaults.drawActionRow((changed << 3) & 112, 14155776, this.title, composer, content, this.onSelect, this.onConfirm, this.onCancel, this.onRetry, this.onPreview, this.onShare, this.onDelete, composableLambda, this.shape, null, this.modifier, this.colors, this.dismissOnClick, this.showIcon, this.checked);
        }
        return Unit.INSTANCE;
    }
}
