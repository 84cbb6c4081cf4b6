/*
 * Holds one immutable long and returns it unchanged from every call to a().
 */
package app.core;

public final class LongValueHolder implements ValueProducer {
    public final long value;

    public LongValueHolder(long j) {
        this.value = j;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
