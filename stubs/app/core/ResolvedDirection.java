// Stand-in for Compose text's ResolvedTextDirection, renamed.
package app.core;

public enum ResolvedDirection {
    Ltr,
    Rtl
}
