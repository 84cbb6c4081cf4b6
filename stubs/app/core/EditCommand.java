// Stand-in for Compose text input's EditCommand, renamed: one edit applied to an EditBuffer (EditingBuffer).
package app.core;

public interface EditCommand {
    /** Applies this command to the buffer; commands implement apply or applyTo (the same call). */
    default void apply(EditBuffer buffer) {
        applyTo(buffer);
    }

    default void applyTo(EditBuffer buffer) {
        apply(buffer);
    }
}
