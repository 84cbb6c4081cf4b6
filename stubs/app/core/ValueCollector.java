// Stand-in for the sending side of a renamed kotlinx channel (SendChannel as Settings2 = Channel extends it):
// apply(value) hands one value on.
package app.core;

public interface ValueCollector {
    void apply(Object value);
}
