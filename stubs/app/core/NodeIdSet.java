// Stand-in for androidx.collection's IntSet/IntObjectMap key view as the semantics code reads it, renamed: a set of
// semantics node ids.
package app.core;

public interface NodeIdSet {
    boolean contains(int id);
}
