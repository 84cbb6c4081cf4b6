/*
 * Checks text ranges against one fixed index. A range [startIndex, endIndex) that holds the index
 * has its bounds recorded in target and end, which stay -1 until then.
 */
package app.core;

public final class IndexMatcher implements Cache {
    public int end;
    public final int start;
    public int target;

    public IndexMatcher(int val) {
        this.start = val;
        this.target = -1;
        this.end = -1;
    }

    @Override
    public final Object self() {
        return this;
    }

    @Override
    public final boolean matches(CharSequence input, int startIndex, int endIndex, MatchCallback callback) {
        int start = this.start;
        // With start 5, the range 3..8 is recorded and gives false, 0..5 gives true, and 6..9
        // gives false without being recorded.
        if (startIndex <= start && start < endIndex) {
            this.target = startIndex;
            this.end = endIndex;
            return false;
        }
        return endIndex <= start;
    }
}
