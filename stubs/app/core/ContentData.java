// Stand-in for a renamed content holder type that ContentWrapper keeps (no member of it is called).
package app.core;

public interface ContentData {
}
