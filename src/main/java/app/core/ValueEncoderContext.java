/*
 * Context that takes at most one value and passes it to the sink under fieldName with the
 * inlineValue flag. Strings go to encodeString, and booleans go to encodeInt as 1 or 0. valueAdded
 * is set before the sink is called, so any second add, even after a failed first write, throws
 * EncodingException.
 */
package app.core;

import java.io.IOException;

public final class ValueEncoderContext implements SingleValueContext {
    public final EncoderSink encoder;
    public boolean valueAdded = false;
    public Response fieldName;
    public boolean inlineValue = false;

    public ValueEncoderContext(EncoderSink encoderSink) {
        this.encoder = encoderSink;
    }

    @Override
    public final SingleValueContext add(String str) throws IOException {
        if (this.valueAdded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueAdded = true;
        this.encoder.encodeString(this.fieldName, str, this.inlineValue);
        return this;
    }

    @Override
    public final SingleValueContext add(boolean z) throws IOException {
        if (this.valueAdded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueAdded = true;
        this.encoder.encodeInt(this.fieldName, z ? 1 : 0, this.inlineValue);
        return this;
    }
}
