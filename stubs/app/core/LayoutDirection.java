// Stand-in for Compose UI's LayoutDirection.
package app.core;

public enum LayoutDirection {
    Ltr,
    Rtl
}
