/*
 * Fail-fast list iterator over a TrieList: indexes below tailBase come from a TrieIterator over
 * list.root, and later ones come straight from list.tail. Every method checks the list's modCount
 * first. add, remove and set then re-read size and modCount and rebuild the cursor through reset,
 * so later moves start from the new layout.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class VectorListIterator extends ListIteratorBase {
    public TrieIterator leafCursor;
    public final TrieList list;
    public int expectedModCount;
    public int lastReturned;

    public VectorListIterator(TrieList list, int startIndex) {
        super(startIndex, list.size());
        this.list = list;
        this.expectedModCount = list.modCount();
        // -1 means there is no element to remove or set, so those calls throw
        // IllegalStateException until next or previous runs.
        this.lastReturned = -1;
        reset();
    }

    public void checkForComodification() {
        if (expectedModCount != list.modCount()) throw new ConcurrentModificationException();
    }

    @Override
    public void add(Object element) {
        checkForComodification();
        // Inserts at the cursor and steps past it, so next returns the element that followed.
        list.add(index, element);
        index++;
        size = list.size();
        expectedModCount = list.modCount();
        lastReturned = -1;
        reset();
    }

    public void reset() {
        Object[] rootArray = list.root;
        if (rootArray == null) {
            leafCursor = null;
            return;
        }
        // Start index of the tail block (last full 32-element chunk)
        int tailBase = (list.count - 1) & ~0x1F;
        // An index in the tail is clamped to tailBase, which leaves the trie cursor at its end.
        int adjustedIndex = index > tailBase ? tailBase : index;
        int treeDepth = (list.shift / 5) + 1;
        TrieIterator cursor = leafCursor;
        if (cursor == null) {
            leafCursor = new TrieIterator(rootArray, adjustedIndex, tailBase, treeDepth);
        } else {
            cursor.index = adjustedIndex;
            cursor.size = tailBase;
            cursor.setDepth(treeDepth);
            if (cursor.path.length < treeDepth) {
                cursor.path = new Object[treeDepth];
            }
            cursor.path[0] = rootArray;
            boolean inTail = adjustedIndex == tailBase;
            cursor.setReachedEnd(inTail);
            // At the boundary the path is filled for adjustedIndex - 1, the last trie entry.
            cursor.fillPath(inTail ? adjustedIndex - 1 : adjustedIndex, 1);
        }
    }

    @Override
    public Object next() {
        checkForComodification();
        if (!hasNext()) throw new NoSuchElementException();
        lastReturned = index;
        TrieIterator cursor = leafCursor;
        if (cursor == null) return list.tail[index++];
        if (cursor.hasNext()) {
            index++;
            return cursor.next();
        }
        // After the trie runs out, index 66 with cursor.size 64 reads tail[2].
        return list.tail[index++ - cursor.size];
    }

    @Override
    public Object previous() {
        checkForComodification();
        if (!hasPrevious()) throw new NoSuchElementException();
        lastReturned = index - 1;
        TrieIterator cursor = leafCursor;
        if (cursor == null) return list.tail[--index];
        int base = cursor.size;
        // Index 65 over base 64 reads tail[0]; at exactly 64 the step goes back into the trie.
        if (index > base) return list.tail[--index - base];
        index--;
        return cursor.previous();
    }

    @Override
    public void remove() {
        checkForComodification();
        if (lastReturned == -1) throw new IllegalStateException();
        list.removeAt(lastReturned);
        // After next, the removed slot lies below index, so index moves back to it; after previous
        // it already equals index.
        if (lastReturned < index) index = lastReturned;
        size = list.size();
        expectedModCount = list.modCount();
        lastReturned = -1;
        reset();
    }

    @Override
    public void set(Object element) {
        checkForComodification();
        if (lastReturned == -1) throw new IllegalStateException();
        list.set(lastReturned, element);
        expectedModCount = list.modCount();
        reset();
    }
}
