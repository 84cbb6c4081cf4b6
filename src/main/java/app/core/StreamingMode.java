/*
 * A singleton mode value. Every StreamingMode equals any other, the hash is a fixed constant, and
 * toString yields "Streaming".
 */
package app.core;

public final class StreamingMode extends WidgetHelpers {
    public static final StreamingMode INSTANCE = new StreamingMode();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof StreamingMode;
    }

    public int hashCode() {
        return 1871799886;
    }

    public String toString() {
        return "Streaming";
    }
}
