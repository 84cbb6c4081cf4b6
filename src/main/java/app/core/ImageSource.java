package app.core;

/** A picture that can be read pixel by pixel; getPixel gives an ARGB colour. */
public interface ImageSource {
    int getPixel(int x, int y);

    int getWidth();

    int getHeight();
}
