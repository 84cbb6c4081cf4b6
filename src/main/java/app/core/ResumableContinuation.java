/*
 * Continuation for FontLoadCollector.loadFontWithTimeout. On resumption it stores the result, sets
 * the sign bit of label (the usual Kotlin coroutine marker for a resumed call) and re-enters that
 * method with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends KotlinContinuationImpl {
    public CallbackHolder callbackHolder;
    public Object result;
    public int label;
    public final FontLoadCollector collector;

    public ResumableContinuation(FontLoadCollector fontLoadCollector, Continuation continuation) {
        super(continuation);
        this.collector = fontLoadCollector;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.loadFontWithTimeout(null, this);
    }
}
