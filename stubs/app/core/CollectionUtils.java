// Stand-in for Kotlin's collection helpers in the called forms kotlin-stdlib does not offer to Java (outlined
// $default joins, argument orders of inlined helpers, pairs as app.core.Pair2); hands on to kotlin.collections.
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** joinToString with the Kotlin default mask: bit 0 separator, 1 prefix, 2 postfix, 5 transform. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 32) != 0) transform = null;
        // Mask bits 3 and 4 (limit and truncated) have no parameters here. The limit is always -1
        // and the truncation text "...", which are Kotlin's defaults, so a caller's own limit
        // cannot be passed through as it can with Kotlin's joinToString.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToText(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** joinTo with the separator "\n" baked in; mask bits as Kotlin's joinTo$default (2 prefix, 3 postfix, 6 transform). */
    public static Appendable joinTo(Iterable items, Appendable buffer, Function1 transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", (mask & 64) != 0 ? null : transform);
    }

    public static <T> T last(List<T> list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static ArrayList toMutableList(Iterable items) {
        return toArrayList(items);
    }

    /** collection + elements, as a new list. */
    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static ArrayList toMutableCopy(Iterable items) {
        return toArrayList(items);
    }

    public static ArrayList copyToList(Iterable items) {
        return toArrayList(items);
    }

    public static ArrayList toMutableArrayList(Collection items) {
        return new ArrayList(items);
    }

    /** The collection itself when it is one, else a list of its elements. */
    public static Collection toCollection(Iterable items) {
        return items instanceof Collection ? (Collection) items : toArrayList(items);
    }

    /** collection + element, as a new list. */
    public static ArrayList plusElement(Object element, Collection collection) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    public static List takeLast(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static List dropLast(int n, List list) {
        return CollectionsKt.dropLast(list, n);
    }

    public static List limitTo(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Comparable max(Iterable items) {
        return extreme(items, 1);
    }

    public static Comparable min(Iterable items) {
        return extreme(items, -1);
    }

    public static ArrayList zip(Iterable first, Iterable second) {
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        ArrayList result = new ArrayList();
        while (a.hasNext() && b.hasNext()) {
            result.add(new Pair2(a.next(), b.next()));
        }
        return result;
    }

    public static ArrayList zipWithNext(Iterable items) {
        Iterator it = items.iterator();
        ArrayList result = new ArrayList();
        if (!it.hasNext()) return result;
        Object current = it.next();
        while (it.hasNext()) {
            Object next = it.next();
            result.add(new Pair2(current, next));
            current = next;
        }
        return result;
    }

    private static ArrayList toArrayList(Iterable items) {
        if (items instanceof Collection) return new ArrayList((Collection) items);
        ArrayList result = new ArrayList();
        for (Object item : items) result.add(item);
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Comparable extreme(Iterable items, int sign) {
        Iterator it = items.iterator();
        if (!it.hasNext()) throw new java.util.NoSuchElementException();
        Comparable best = (Comparable) it.next();
        while (it.hasNext()) {
            Comparable e = (Comparable) it.next();
            if (Integer.signum(e.compareTo(best)) == sign) best = e;
        }
        return best;
    }
}
