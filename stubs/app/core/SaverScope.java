// Stand-in for the Compose runtime's SaverScope: asked by a Saver whether a value can be kept in saved state.
package app.core;

public interface SaverScope {
    boolean canBeSaved(Object value);
}
