// Stand-in for Compose foundation's PaddingValues (PaddingValuesImpl), renamed: start, top, end and bottom in dp.
package app.core;

public final class ButtonPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ButtonPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /** The padding(paddingValues) modifier of these values. */
    public Modifier toModifier(Modifier modifier) {
        return androidx.compose.foundation.layout.a.l(modifier, start, top, end, bottom);
    }
}
