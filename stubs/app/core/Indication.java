// Stand-in for Compose foundation's Indication (ripple and other press feedback). Nothing is drawn here.
package app.core;

public interface Indication {
    /**
     * rememberUpdatedInstance: the instance this indication remembers for interactionSource in the composition.
     * The plain indications of the stand-in have none (null); the platform ripple (ContainerBorder) makes one.
     */
    default BorderState create(Dispatcher interactionSource, UiComposer composer) {
        return null;
    }
}
