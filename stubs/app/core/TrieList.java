// Stand-in for kotlinx.collections.immutable's PersistentVectorBuilder, renamed: a mutable list whose elements sit in
// a trie of 32-slot nodes (root, shift) plus a tail block of the last up to 32 elements, as its list iterator
// reads them. The stand-in keeps the elements in order and lays the trie out again after every change.
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;

public class TrieList extends AbstractList {
    private final ArrayList elements = new ArrayList();
    /** The trie of the leading full blocks, or null when every element is in the tail. */
    public Object[] root;
    /** The last block: elements from (count - 1) & ~31 on. */
    public Object[] tail = new Object[0];
    /** 5 bits a level below the root: the trie has shift / 5 + 1 levels. */
    public int shift;
    public int count;

    public TrieList() {
    }

    public TrieList(java.util.Collection initial) {
        elements.addAll(initial);
        relayout();
    }

    public int modCount() {
        return modCount;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public void add(int index, Object element) {
        elements.add(index, element);
        modCount++;
        relayout();
    }

    public Object removeAt(int index) {
        Object old = elements.remove(index);
        modCount++;
        relayout();
        return old;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public Object set(int index, Object element) {
        Object old = elements.set(index, element);
        relayout();
        return old;
    }

    private void relayout() {
        count = elements.size();
        int tailBase = count == 0 ? 0 : (count - 1) & ~0x1F;
        tail = Arrays.copyOf(elements.subList(tailBase, count).toArray(), 32);
        if (tailBase == 0) {
            root = null;
            shift = 0;
            return;
        }
        ArrayList<Object[]> level = new ArrayList<>();
        for (int i = 0; i < tailBase; i += 32) {
            level.add(Arrays.copyOf(elements.subList(i, i + 32).toArray(), 32));
        }
        int levelShift = 0;
        while (level.size() > 1) {
            ArrayList<Object[]> parents = new ArrayList<>();
            for (int i = 0; i < level.size(); i += 32) {
                Object[] node = new Object[32];
                for (int j = 0; j < 32 && i + j < level.size(); j++) {
                    node[j] = level.get(i + j);
                }
                parents.add(node);
            }
            level = parents;
            levelShift += 5;
        }
        root = level.get(0);
        shift = levelShift;
    }
}
