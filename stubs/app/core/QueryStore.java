// Stand-in for the first of the two containers TranslatorWrapper kind 20 starts with (a merged library class whose
// members no built file calls yet); it holds entries by key.
package app.core;

public final class QueryStore {
    public final java.util.HashMap<Object, Object> entries = new java.util.HashMap<>();
}
