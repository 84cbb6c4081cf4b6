// Stand-in for a small Compose state holder as FlagResetAction's lambdas read it, renamed: a position state (an Offset)
// and a flag those lambdas clear.
package app.core;

public final class FlagState {
    /** The position, a state holding an Offset. */
    public final MutableValue offset;
    public boolean flag;

    public FlagState(MutableValue offset) {
        this.offset = offset;
    }
}
