// Stand-in for a renamed lookup over index ranges: lookup(start, end) gives a packed value whose high bits callers keep.
package app.core;

public interface RangeIndex {
    int lookup(int start, int end);
}
