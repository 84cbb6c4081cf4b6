/*
 * One shared translation event that stands for clearing every subtitle line.
 */
package app.core;

/** All subtitle text is cleared. */
public final class ClearEvent extends TranslationEvent {
    public static final ClearEvent INSTANCE = new ClearEvent();

    private ClearEvent() {
    }

    @Override
    public String toString() {
        return "Clear";
    }
}
