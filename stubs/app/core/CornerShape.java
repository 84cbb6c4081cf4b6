// Stand-in for Compose foundation's CornerBasedShape, renamed: a shape made of four corner sizes
// (RoundedCornerShape is one). The theme's shape scale holds these.
package app.core;

public interface CornerShape extends SessionFactory2 {
}
