/*
 * Captures every argument of ToggleDefaults.drawActionRow so the row can be drawn later as a
 * two-argument composable body. invoke ignores the value of its second argument and replays the
 * captured values, with the changed words adjusted. It passes them in the order drawActionRow
 * takes them, which differs from the constructor order.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 extends Lambda implements Function2 {
    public final ToggleDefaults owner;
    public final String title;
    public final Function2 content;
    public final boolean enabled;
    public final boolean visible;
    public final FontFamily fontFamily;
    public final Dispatcher dispatcher;
    public final boolean dense;
    public final Function2 leadingIcon;
    public final Function2 titleSlot;
    public final Function2 subtitleSlot;
    public final Function2 actionSlot;
    public final Function2 prefixSlot;
    public final Function2 suffixSlot;
    public final Function2 badgeSlot;
    public final MediaConfig scope;
    public final ClickHandler2 theme;
    public final Function2 overlaySlot;
    /**
     * Captured once; invoke derives fresh words from these on each call and never changes them.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public ScreenContentLambda3(ToggleDefaults owner, String title, Function2 content, boolean enabled, boolean visible, FontFamily fontFamily, Dispatcher dispatcher, boolean dense, Function2 leadingIcon, Function2 titleSlot, Function2 subtitleSlot, Function2 actionSlot, Function2 prefixSlot, Function2 suffixSlot, Function2 badgeSlot, MediaConfig scope, ClickHandler2 theme, Function2 overlaySlot, int changedFlags, int changedFlags1) {
        // Arity 2 matches invoke's composer and changed arguments.
        super(2);
        this.owner = owner;
        this.title = title;
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.fontFamily = fontFamily;
        this.dispatcher = dispatcher;
        this.dense = dense;
        this.leadingIcon = leadingIcon;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.actionSlot = actionSlot;
        this.prefixSlot = prefixSlot;
        this.suffixSlot = suffixSlot;
        this.badgeSlot = badgeSlot;
        this.scope = scope;
        this.theme = theme;
        this.overlaySlot = overlaySlot;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer is used. The second argument is unboxed and then discarded, so the
        // captured words alone decide what drawActionRow sees.
        UiComposer composer = (UiComposer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is set on the captured changed flags before they are passed on; both changed words
        // are updated as drawActionRow expects.
        int changed = this.changedFlags | 1;
        // The arguments are reordered: title comes before the composer, the slot functions follow
        // content, and the enabled, visible and dense flags go last. A new parameter must be
        // placed to match drawActionRow, not this constructor.
        this.owner.drawActionRow(ChangedFlags.updateChangedFlags(changed), ChangedFlags.updateChangedFlags(this.changedFlags1), this.title, composer, this.content, this.leadingIcon, this.titleSlot, this.subtitleSlot, this.actionSlot, this.prefixSlot, this.suffixSlot, this.badgeSlot, this.overlaySlot, this.dispatcher, this.theme, this.scope, this.fontFamily, this.enabled, this.visible, this.dense);
        return Unit.INSTANCE;
    }
}
