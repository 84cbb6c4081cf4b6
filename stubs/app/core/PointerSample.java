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
    /** Earlier samples batched into this change (each with its own uptimeMillis and position), or null. */
    public java.util.List historical;

    public PointerSample(long id, long uptimeMillis, long position, boolean pressed, long previousPosition, boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    /** Pressure (0..1), pointer type (PointerType's int), scroll delta and the event's original position (packed). */
    public float pressure = 1f;
    public int type;
    public long scrollDelta;
    public long originalEventPosition;
    public long previousUptimeMillis;

    /** PointerInputChange's full constructor, as the pointer event producer makes a change from an event's data. */
    public PointerSample(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type, java.util.List historical, long scrollDelta,
            long originalEventPosition) {
        this(id, uptimeMillis, position, pressed, previousPosition, previousPressed);
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }

    /** Whether a gesture has consumed this change. */
    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
