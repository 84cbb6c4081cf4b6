// Stand-in for a Compose fun interface that yields a packed value (renamed, e.g. ColorProducer): produce() gives it.
package app.core;

public interface ValueProducer {
    /** The value; implementers give either produce() or a() (the R8 name of the same call). */
    default long produce() {
        return a();
    }

    default long a() {
        return produce();
    }
}
