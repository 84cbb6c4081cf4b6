/*
 * Copies code points into a shared StringBuilder and writes a single space for each code point of
 * two Unicode categories, so the output has one code point for each code point it takes in.
 */
package app.core;

import java.util.function.IntConsumer;

public final class ControlCharSpacer implements IntConsumer {
    public final StringBuilder builder;

    public ControlCharSpacer(StringBuilder sb) {
        this.builder = sb;
    }

    @Override
    public final void accept(int codePoint) {
        int charType = Character.getType(codePoint);
        StringBuilder stringBuilder = this.builder;
        // Control and format characters are replaced by a space.
        if (charType == 15 || charType == 16) {
            stringBuilder.append(' ');
        } else {
            stringBuilder.appendCodePoint(codePoint);
        }
    }
}
