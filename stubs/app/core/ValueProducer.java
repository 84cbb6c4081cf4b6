// Stand-in for a Compose fun interface that yields a packed value (renamed, e.g. ColorProducer): produce() gives it.
package app.core;

public interface ValueProducer {
    long produce();
}
