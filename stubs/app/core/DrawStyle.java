// Stand-in for Compose UI's DrawStyle: the base of the draw styles (Fill, and Stroke as StrokeStyle).
package app.core;

public abstract class DrawStyle {
}
