/*
 * Encodes one value into a SingleValueContext, with the value type chosen by kind: kind 0 adds it
 * as a String, and any other kind adds it as a boolean.
 */
package app.core;

import java.io.IOException;

import app.core.ScopeBase;
import app.core.SingleValueContext;

public final class ValueEncoder implements ScopeBase {

    public final int kind;

    public ValueEncoder(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        switch (this.kind) {
            // o must be a String for kind 0 and a Boolean otherwise, and o2 must be a
            // SingleValueContext, or the cast throws ClassCastException.
            case 0: {
                ((SingleValueContext) o2).add((String)o);
                return;
            }
            default: {
                ((SingleValueContext) o2).add(((Boolean)o).booleanValue());
                return;
            }
        }
    }
}
