// Stand-in for Compose UI's graphics Path interface under the name the Android-backed path (AndroidPath) implements.
package app.core;

public interface GraphicsPath extends PathShape {
    /** Path.getBounds(): the rectangle the path covers. */
    FloatRect getBounds();
}
