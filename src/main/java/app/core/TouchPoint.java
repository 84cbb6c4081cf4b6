package app.core;

/** One touch contact queued for the Xbox input channel: pointer id and screen position in pixels. */
public final class TouchPoint {
    public final long id;
    public final float x;
    public final float y;

    public TouchPoint(long id, float x, float y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "TouchPoint(id=" + id + ", x=" + x + ", y=" + y + ")";
    }
}
