package app.core;

public final class IdentityContinuation extends ModifierNode implements Transformer {
    public Object payload;

    @Override
    public final Object transform(Callback2 callback, Object obj) {
        return this;
    }
}
