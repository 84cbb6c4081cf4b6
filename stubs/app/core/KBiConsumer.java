// Stand-in for a renamed two-argument callback (like java.util.function.BiConsumer).
package app.core;

public interface KBiConsumer {
    void accept(Object first, Object second);
}
