// Stand-in for Compose UI's GlobalPositionAwareModifierNode, renamed: a modifier node told its layout coordinates
// after each layout of its layout node (onGloballyPositioned, called routeEvent here).
package app.core;

public interface Observer {
    void routeEvent(Element coordinates);
}
