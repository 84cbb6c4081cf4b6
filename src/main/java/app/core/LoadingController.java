/*
 * Callback reporting the size of its current source and creating color-adapter requests that wrap
 * a callback.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingController implements Callback2 {
    public SizeSource source = AbsoluteOffset.KIND_3;
    public ColorAdapter request;

    @Override
    public final float getWidth() {
        // Size is read from source.current() on every call, so swapping source changes later
        // results.
        return this.source.current().getWidth();
    }

    @Override
    public final float getHeight() {
        return this.source.current().getHeight();
    }

    public final ColorAdapter createRequest(Function1 callback) {
        ColorAdapter adapter = new ColorAdapter(19, false);
        adapter.delegate = (Lambda) callback;
        // Only the latest request is kept; each call replaces the previous one.
        this.request = adapter;
        return adapter;
    }
}
