/*
 * A two-argument function object that calls one of two composable UI functions again with
 * arguments captured at construction. The constructor that ran sets kind, which picks
 * ComposeHelpers.AppTopBar or ThemeComponentsKt.sectionHeader. Each invocation takes the composer
 * from its first argument and ignores the second. It passes the stored flags, with bit 0 set and
 * run through ChangedFlags.updateChangedFlags, together with the stored extra. Every field is
 * final, so every call of an instance repeats the same arguments.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

public final class DispatchFunction2 implements Function2 {
    /**
     * Decides how invoke casts payload and second: with kind 0 they are a Clock and a Function3,
     * and with kind 1 they are a String and a Function2.
     */
    public final int kind;
    public final Clock first;
    public final Function second;
    public final String tag;
    public final Object payload;
    public final int flags;
    public final int extra;

    /**
     * Sets kind 0; both Clock arguments are kept, the second one in payload.
     */
    public DispatchFunction2(final String tag, final Clock first, final Clock payload, final Function3 content, final int flags, final int extra) {
        this.kind = 0;
        this.tag = tag;
        this.first = first;
        this.payload = payload;
        this.second = content;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * Sets kind 1; the header text is kept in payload.
     */
    public DispatchFunction2(final String tag, final String payload, final Clock first, final Function2 content, final int flags, final int extra) {
        this.kind = 1;
        this.tag = tag;
        this.payload = payload;
        this.first = first;
        this.second = content;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // The default branch handles kind 0 and any other value the same way.
        switch (this.kind) {
            default: {
                final UiComposer composer = (UiComposer) composerArg;
                final int changed = ChangedFlags.updateChangedFlags(this.flags | 0x1);
                final Clock clock = (Clock) this.payload;
                final Function3 content = (Function3) this.second;
                final int extra = this.extra;
                ComposeHelpers.AppTopBar(this.tag, this.first, clock, content, composer, changed, extra);
                return Unit.INSTANCE;
            }
            case 1: {
                final UiComposer composer = (UiComposer) composerArg;
                final int changed = ChangedFlags.updateChangedFlags(this.flags | 0x1);
                final String s = (String) this.payload;
                final Function2 function2 = (Function2) this.second;
                final int extra = this.extra;
                ThemeComponentsKt.sectionHeader(this.tag, s, this.first, function2, composer, changed, extra);
                return Unit.INSTANCE;
            }
        }
    }
}
