/*
 * Packs many composable calls into one two-argument function class, where $tag chooses which
 * function receives the stored first and second values. Every branch casts its first argument to
 * UiComposer and unboxes the second without using its value. All branches except tag 3 convert
 * changed with bit 1 set through Bits.changedFlags. Tag 3 instead invokes second as a
 * ComposableReference with first as its argument. Any tag outside 0 to 12 renders first as
 * SlotContent.
 */
package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.core.ContextMenus;
import app.core.UiComposer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.Modifier;
import kotlin.jvm.functions.Function2;
import app.core.va0;
import kotlin.jvm.internal.Lambda;

public final class SwitchedComposableLambda extends Lambda implements Function2 {

    /**
     * Branch selector: the four-argument constructor takes it as given, and the three-argument one
     * fixes it at 3.
     */
    public final int $tag;

    public final Object first;

    public final Object second;

    public final int changed;

    /**
     * The argument order differs from the field order: changed and $tag come between first and
     * second.
     */
    public SwitchedComposableLambda(final Object first, final int changed, final int $tag, final Object second) {
        super(2);

        this.$tag = $tag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Tag 3 form: content goes into second, the field that branch invokes.
     */
    public SwitchedComposableLambda(final ComposableReference content, final Object first, final int changed) {
        super(2);

        $tag = 3;

        this.second = content;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // A tag that does not fit the stored values fails with ClassCastException at that branch's
        // cast.
        switch (this.$tag) {
            case 0: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                AndroidCompositionLocals_androidKt.a((DebugSettings) first, (ComposableReference) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                AnnotatedTextUi.render((AnnotatedText) first, (List) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ColorConstants.canvas((Modifier) first, (Function1) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();

                // Here changed is converted as stored and bit 1 is set on the result, the reverse
                // of the other branches.
                int flags = Bits.changedFlags(changed);
                ((ComposableReference) second).invoke(first, composer, flags | 1);
                return Unit.INSTANCE;
            }
            case 4: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                ProvidedEntry[] entries = (ProvidedEntry[]) first;
                // The array is copied, so provideAll gets its own array rather than the stored
                // one.
                ProvidedEntry[] copy = Arrays.copyOf(entries, entries.length);
                int flags = Bits.changedFlags(changed | 1);
                ColorConstants.provideAll(copy, (Function2) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ColorConstants.provide((ProvidedEntry) first, (Function2) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ((ContentSlot) first).render((SlotScope) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ContextMenus.area((Handler2) first, (ComposableReference) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                // Same ContextMenus.area name as tag 7, but first is cast to TimelineViewModel, so
                // a different overload is called.
                ContextMenus.area((TimelineViewModel) first, (ComposableReference) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                MiscUtils.DialogEntries((DialogModel) first, (Collection) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ComposableReference content = (ComposableReference) second;
                AppUiHelpers.ownerContent((OwnerState) first, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                AppUiHelpers.container((Modifier) first, (Function2) second, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                final UiComposer composer = (UiComposer) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ComposableReference content = (ComposableReference) second;
                TextComposable.withStyle((va0) first, content, composer, flags);
                return Unit.INSTANCE;
            }
        }

        // Fallback for every tag value not matched above, not only 13.
        final UiComposer composer = (UiComposer) object;
        ((Number) object2).intValue();
        int flags = Bits.changedFlags(changed | 1);
        ((SlotContent) first).render(second, composer, flags);
        return Unit.INSTANCE;
    }

}
