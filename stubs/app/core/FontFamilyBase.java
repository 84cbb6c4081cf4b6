// Stand-in for Compose text's FontFamily, renamed: the common base of the font-family kinds (LoadedFontFamily
// wraps an already loaded typeface).
package app.core;

public abstract class FontFamilyBase {
}
