// Stand-in for Compose UI's FontListFontFamily (FontFamily(fonts)), renamed: the fonts of one family.
package app.core;

import java.util.List;

public final class FontFamilyList {
    public final List<FontResource> fonts;

    public FontFamilyList(List<FontResource> fonts) {
        this.fonts = fonts;
    }
}
