// Stand-in for Compose UI's CompositionLocalConsumerModifierNode, renamed: a modifier node that reads composition
// locals (through ArithmeticChecks.readLocal and the like). A marker here.
package app.core;

public interface FocusEventHandler {
}
