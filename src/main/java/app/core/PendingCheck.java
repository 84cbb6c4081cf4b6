/*
 * Supplies a value chosen by kind. Kind 0 calls a callback with the stored integer and returns
 * Unit. Any other kind returns whether the target service's generation counter differs from the
 * stored integer.
 */
package app.core;

import com.taldelor.mobile.service.TranslationService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PendingCheck implements ValueSupplier {
    public final int expected;
    public final Object target;
    public final int kind;

    public PendingCheck(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.expected = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Integer num = Integer.valueOf(this.expected);
                ((Function1) this.target).invoke(num);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(((TranslationService) this.target).generation.get() != this.expected);
        }
    }
}
