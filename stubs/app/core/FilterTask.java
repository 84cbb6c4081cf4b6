// Stand-in for emoji2 compose glue's init callback (EmojiCompatStatus DefaultImpl): turns the load state true once loaded.
package app.core;

public final class FilterTask extends SessionHolder.InitCallback {
    public final MutableValue state;
    public final Object owner;

    public FilterTask(MutableValue state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }

    @Override
    public void onFailed(Throwable throwable) {
    }
}
