package app.core;

import java.util.ArrayList;

/**
 * Icons.Filled.Tv (material icons) as the app holds it: the 24 x 24 television vector, built once on first use and
 * kept in cached. The screen's rounded corners are drawn as straight bevels.
 */
public final class TvIcon {
    public static StyleKey cached;

    private TvIcon() {
    }

    public static StyleKey get() {
        StyleKey icon = cached;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Tv", 24.0f, 24.0f, false, 96);
        ColorValue fill = new ColorValue(ColorDefaults.black);
        ArrayList path = new ArrayList<>(32);
        // The outer frame with its stand.
        path.add(new MoveToSegment(21.0f, 3.0f));
        path.add(new LineTo(3.0f, 3.0f));
        path.add(new LineTo(1.0f, 5.0f));
        path.add(new LineTo(1.0f, 17.0f));
        path.add(new LineTo(3.0f, 19.0f));
        path.add(new LineTo(8.0f, 19.0f));
        path.add(new LineTo(8.0f, 21.0f));
        path.add(new LineTo(16.0f, 21.0f));
        path.add(new LineTo(16.0f, 19.0f));
        path.add(new LineTo(21.0f, 19.0f));
        path.add(new LineTo(23.0f, 17.0f));
        path.add(new LineTo(23.0f, 5.0f));
        path.add(CloseOp.INSTANCE);
        // The screen, cut out of the frame.
        path.add(new MoveToSegment(21.0f, 17.0f));
        path.add(new LineTo(3.0f, 17.0f));
        path.add(new LineTo(3.0f, 5.0f));
        path.add(new LineTo(21.0f, 5.0f));
        path.add(CloseOp.INSTANCE);
        ImageVectorBuilder.addPath(builder, path, fill, null, 1.0f, 0, 2, 1.0f);
        icon = builder.build();
        cached = icon;
        return icon;
    }
}
