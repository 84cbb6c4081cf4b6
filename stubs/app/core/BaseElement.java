// Stand-in for Compose text's SystemFontFamily, renamed: the font families the platform resolves itself
// (DefaultFontFamily = FallbackList).
package app.core;

public abstract class BaseElement extends FontFamilyBase {
}
