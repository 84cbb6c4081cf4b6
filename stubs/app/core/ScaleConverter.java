// Stand-in for Compose UI's FontScaleConverter, renamed: maps sp sizes to dp and back for a font scale.
package app.core;

public interface ScaleConverter {
    float scale(float value);

    float unscale(float value);
}
