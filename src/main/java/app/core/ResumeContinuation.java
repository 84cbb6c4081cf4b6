package app.core;

public final class ResumeContinuation extends ContinuationBase {
    public Object lastResult;
    public int resumeState;
    public final AppState appState;

    public ResumeContinuation(AppState appState, ContinuationBase baseContinuation) {
        super(baseContinuation);
        this.appState = appState;
    }

    @Override // app.core.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the sign bit while keeping the lower bits, then re-enters loadAsync with this
        // continuation. Returns the result of loadAsync.
        this.resumeState |= Integer.MIN_VALUE;
        return this.appState.loadAsync(this);
    }
}
