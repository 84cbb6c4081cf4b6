package app.core;

/** Maps a rectangle given as fractions of the read frame to screen pixels: {left, top, right, bottom}. */
public interface RectMapper {
    double[] map(TextBox rect);
}
