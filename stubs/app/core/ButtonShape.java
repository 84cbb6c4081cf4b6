// Stand-in for material3's button shape value (ButtonDefaults.shape), renamed: a fully rounded shape.
package app.core;

public final class ButtonShape {
    public final RoundShape shape;

    public ButtonShape(RoundShape shape) {
        this.shape = shape;
    }
}
