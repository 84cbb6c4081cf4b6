package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.core.GA;
import app.core.ki;
import app.core.mv;
import app.core.ne0;
import app.core.pI;
import app.core.pv;
import app.core.va0;

public final class SwitchedComposableLambda extends AbstractFunction implements pv {

    public final int $tag;

    public final Object first;

    public final Object second;

    public final int changed;

    public SwitchedComposableLambda(final Object first, final int changed, final int $tag, final Object second) {
        super(2);

        this.$tag = $tag;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    public SwitchedComposableLambda(final ComposableReference content, final Object first, final int changed) {
        super(2);

        $tag = 3;

        this.second = content;
        this.first = first;
        this.changed = changed;
    }

    @Override
    public final Object d(final Object object, final Object object2) {
        switch (this.$tag) {
            case 0: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                AndroidCompositionLocals_androidKt.a((DebugSettings) first, (ComposableReference) second, composer, flags);
                return ne0.a;
            }
            case 1: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                AnnotatedTextUi.render((AnnotatedText) first, (List) second, composer, flags);
                return ne0.a;
            }
            case 2: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ColorConstants.canvas((pI) first, (mv) second, composer, flags);
                return ne0.a;
            }
            case 3: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();

                int flags = Bits.changedFlags(changed);
                ((ComposableReference) second).call(first, composer, flags | 1);
                return ne0.a;
            }
            case 4: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                ProvidedEntry[] entries = (ProvidedEntry[]) first;
                ProvidedEntry[] copy = Arrays.copyOf(entries, entries.length);
                int flags = Bits.changedFlags(changed | 1);
                ColorConstants.provideAll(copy, (pv) second, composer, flags);
                return ne0.a;
            }
            case 5: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ColorConstants.provide((ProvidedEntry) first, (pv) second, composer, flags);
                return ne0.a;
            }
            case 6: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ((ContentSlot) first).render((SlotScope) second, composer, flags);
                return ne0.a;
            }
            case 7: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                GA.h((HostState) first, (ComposableReference) second, composer, flags);
                return ne0.a;
            }
            case 8: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                GA.d((PanelState) first, (ComposableReference) second, composer, flags);
                return ne0.a;
            }
            case 9: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                MiscUtils.DialogEntries((DialogModel) first, (Collection) second, composer, flags);
                return ne0.a;
            }
            case 10: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ComposableReference content = (ComposableReference) second;
                AppUiHelpers.ownerContent((OwnerState) first, content, composer, flags);
                return ne0.a;
            }
            case 11: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                AppUiHelpers.container((pI) first, (pv) second, composer, flags);
                return ne0.a;
            }
            case 12: {
                final ki composer = (ki) object;
                ((Number) object2).intValue();
                int flags = Bits.changedFlags(changed | 1);
                ComposableReference content = (ComposableReference) second;
                TextComposable.withStyle((va0) first, content, composer, flags);
                return ne0.a;
            }
        }

        final ki composer = (ki) object;
        ((Number) object2).intValue();
        int flags = Bits.changedFlags(changed | 1);
        ((SlotContent) first).render(second, composer, flags);
        return ne0.a;
    }

}
