// Stand-in for Kotlin's merged small lambdas (one class, a kind picks the body), renamed.
// Kind 20: the pairing dialog's dismiss (no argument). Kinds 19/20/21 (one argument): a CatalogEntry's id/title/entries. Kind 18: the demo banner's DisposableEffect(Unit), whose body no file shows: it keeps nothing, so its dispose does nothing. Kind 28: Byte -> two lowercase hex digits. Other kinds are to be added by their callers' owners.
package app.core;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexedLambda extends Lambda implements Function0, Function1, Clock {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedLambda(int kind) {
        this(kind, null, null);
    }

    public IndexedLambda(int kind, Object first, Object second) {
        super(kind == 28 ? 1 : 0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 20) {
            // The pairing dialog's dismiss: remembers the dismissed request's id (first) in the state (second).
            ((MutableValue) second).setValue(((PairingInfo) first).id);
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("IndexedLambda kind " + kind + " takes no arguments");
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 18:
                return (Function0) () -> kotlin.Unit.INSTANCE;
            case 19:
                // The packs screen's readers of a catalog entry (CatalogEntry): its id, title and entry count.
                return ((CatalogEntry) arg).id;
            case 20:
                return ((CatalogEntry) arg).title;
            case 21:
                return ((CatalogEntry) arg).entries;
            case 28:
                return String.format(Locale.ROOT, "%02x", ((Byte) arg) & 255);
            default:
                throw new UnsupportedOperationException("IndexedLambda kind " + kind);
        }
    }
}
