/*
 * Two layout directions; TextLayoutCache takes one to resolve its text style.
 */
package app.core;

public enum LayoutDir {
    Ltr,
    Rtl
}
