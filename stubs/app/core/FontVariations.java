// Stand-in for Compose UI's FontVariation.Settings, renamed: the axis settings a font file is opened with.
package app.core;

import java.util.Arrays;
import java.util.List;

public final class FontVariations {
    public final List<WeightVariation> settings;

    public FontVariations(WeightVariation... settings) {
        this.settings = Arrays.asList(settings);
    }
}
