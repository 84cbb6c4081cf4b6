package app.core;

/** A DisposableEffect's result (renamed DisposableEffectResult); kind 3 has nothing left to undo. */
public final class DisposeHandle implements Disposable {
    public final int kind;

    public DisposeHandle(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
