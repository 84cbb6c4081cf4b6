/*
 * A shared, stateless consent state; code tells it apart from other states by comparing against
 * INSTANCE.
 */
package app.core;

/** The queue was empty. */
public final class NothingToUpload implements ConsentState {
    public static final NothingToUpload INSTANCE = new NothingToUpload();

    private NothingToUpload() {
    }

    @Override
    public String toString() {
        return "NothingToUpload";
    }
}
