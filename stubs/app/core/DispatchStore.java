// Stand-in for the second container TranslatorWrapper kind 20 starts with (a merged library class whose members no
// built file calls yet); it holds queued items in order.
package app.core;

public final class DispatchStore {
    public final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
}
