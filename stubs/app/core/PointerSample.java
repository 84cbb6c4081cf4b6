// Stand-in for Compose UI's PointerInputChange, renamed: one pointer's id, positions and pressed state.
package app.core;

public class PointerSample {
    public final long id;
    public long position;
    public long previousPosition;
    public boolean pressed;
    public boolean previousPressed;
    public boolean valid = true;
    public long uptimeMillis;
    public boolean consumed;

    public PointerSample(long id, long uptimeMillis, long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public void consume() {
        consumed = true;
    }
}
