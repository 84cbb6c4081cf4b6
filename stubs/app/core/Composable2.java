// Stand-in for the Compose runtime's CompositionLocal (the readable key type), renamed; ProvidableLocal is the
// one kind.
package app.core;

public interface Composable2 {
}
