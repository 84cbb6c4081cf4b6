// Stand-in for a grab-bag of library helpers the renamer merged into one name; here the coroutine library's
// CoroutineContext.Element defaults (get, plus, minusKey) for elements that spell them out.
package app.core;

public final class TextJoiner {
    private TextJoiner() {
    }

    /** The element itself when its key is the one asked for, else null. */
    public static CoroutineContext elementGet(CoroutineContext.Element element, Object key) {
        return key == element.getKey() ? element : null;
    }

    /** The element's context plus another one. */
    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return context == null ? element : element.plus(context);
    }

    /** The empty context when the element has the key, else the element. */
    public static CoroutineContext elementMinusKey(CoroutineContext.Element element, Object key) {
        return key == element.getKey() ? CoroutineContext.EMPTY : element;
    }
}
