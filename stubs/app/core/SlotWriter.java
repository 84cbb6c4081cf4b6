// Stand-in for the Compose runtime's SlotWriter, renamed: a slot table being edited (groups of five ints: key,
// flags with the node count, parent, size, data index; and their slots). This stand-in keeps no gaps: the group
// and slot gaps are always empty at the end, so an address equals its index. Members keep the names the moved-group
// code calls (b groups, c slots, d anchors, t current group, i current slot, v parent ...).
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public final class SlotWriter {
    static final int SIZE = 5;
    static final int NODE_BIT = 0x40000000;
    static final int NODE_COUNT_MASK = 0x3ffffff;
    static final int MARK_BITS = 0xc000000;

    /** Groups, five ints each. */
    public int[] b = new int[0];
    /** Slots. */
    public Object[] c = new Object[0];
    /** Anchors, sorted by location. */
    public ArrayList d = new ArrayList();
    /** Source information per anchor (may be null). */
    public HashMap e;
    /** Group gap start (= group count here). */
    public int g;
    /** Current slot. */
    public int i;
    /** Slot gap start (= slot count here), its length and owner. */
    public int k;
    public int l;
    public int m;
    /** Nodes inserted under the current parent. */
    public int o;
    /** Current group. */
    public int t;
    /** Current parent group (-1 at the root). */
    public int v = -1;
    private final ArrayList<Integer> parents = new ArrayList<>();

    public int n() {
        return g;
    }

    public int p(int index) {
        return index;
    }

    public int f(int[] groups, int index) {
        return index >= g ? k : groups[index * SIZE + 4];
    }

    public int q(int index) {
        return b[index * SIZE + 3];
    }

    public int x(int[] groups, int index) {
        return groups[index * SIZE + 2];
    }

    /** Opens room for count groups at the current group. */
    public void r(int count) {
        if (count <= 0) {
            return;
        }
        int[] grown = Arrays.copyOf(b, (g + count) * SIZE);
        System.arraycopy(b, t * SIZE, grown, (t + count) * SIZE, (g - t) * SIZE);
        Arrays.fill(grown, t * SIZE, (t + count) * SIZE, 0);
        b = grown;
        g += count;
        for (Object anchor : d) {
            GroupAnchor a = (GroupAnchor) anchor;
            if (a.offset >= t) {
                a.offset += count;
            }
        }
    }

    /** Opens room for size slots at the current slot, owned by group. */
    public void s(int size, int group) {
        if (size <= 0) {
            return;
        }
        Object[] grown = Arrays.copyOf(c, k + size);
        System.arraycopy(c, i, grown, i + size, k - i);
        Arrays.fill(grown, i, i + size, null);
        c = grown;
        k += size;
        for (int index = group + 1; index < g; index++) {
            if (b[index * SIZE + 4] >= i) {
                b[index * SIZE + 4] += size;
            }
        }
        m = group;
    }

    /** reset(): moves the writer back to group index (0: the table's start), with no open parent and no inserted nodes. */
    public void setIndex(int index) {
        t = index;
        i = index < g ? f(b, index) : k;
        v = -1;
        o = 0;
        parents.clear();
    }

    /** Gaps are kept at the end, so moving them changes nothing. */
    public void u(int index) {
    }

    public void v(int slotIndex, int group) {
    }

    public void G(int parent) {
        v = parent;
    }

    /** Enters the current group as the parent. */
    public void H() {
        parents.add(v);
        v = t;
        t++;
    }

    /** anchorIndex(anchor): the group index an anchor marks (addresses equal indexes here). */
    public int indexOf(GroupAnchor anchor) {
        return anchor.offset;
    }

    /**
     * ensureStarted(index): makes the group at index (a subgroup of the current parent) the open parent, starting
     * it without moving the current group or slot.
     */
    public void advanceTo(int index) {
        if (v != index) {
            int current = t;
            int slot = i;
            t = index;
            H();
            t = current;
            i = slot;
        }
    }

    /** Leaves the current parent group. */
    public void D() {
        int parent = v;
        t = parent + Math.max(1, q(parent));
        v = parents.isEmpty() ? -1 : parents.remove(parents.size() - 1);
    }

    /**
     * skipToGroupEnd() under the name the no-argument writer operation (DefaultBoxSpec) calls: moves the current
     * group (and slot) to the end of the open parent, past the groups left in it.
     */
    public void clear() {
        t = v < 0 ? g : v + Math.max(1, q(v));
        i = t < g ? f(b, t) : k;
    }

    /** Skips amount groups forward at the current level. */
    public void a(int amount) {
        for (int n = 0; n < amount && t < g; n++) {
            t += Math.max(1, q(t));
        }
    }

    /** Removes the current group with its children; true when anchors were removed. */
    public boolean A() {
        int start = t;
        int size = Math.max(1, q(start));
        int dataStart = f(b, start);
        int dataEnd = f(b, start + size);
        boolean removed = B(start, size);
        C(dataStart, dataEnd - dataStart, start - 1);
        return removed;
    }

    /** Removes len groups from start; true when anchors in that range were removed. */
    public boolean B(int start, int len) {
        if (len <= 0) {
            return false;
        }
        int[] shrunk = new int[(g - len) * SIZE];
        System.arraycopy(b, 0, shrunk, 0, start * SIZE);
        System.arraycopy(b, (start + len) * SIZE, shrunk, start * SIZE, (g - start - len) * SIZE);
        b = shrunk;
        g -= len;
        boolean removedAnchors = false;
        for (int index = d.size() - 1; index >= 0; index--) {
            GroupAnchor a = (GroupAnchor) d.get(index);
            if (a.offset >= start && a.offset < start + len) {
                d.remove(index);
                removedAnchors = true;
            } else if (a.offset >= start + len) {
                a.offset -= len;
            }
        }
        return removedAnchors;
    }

    /** Removes len slots from start (owned by group). */
    public void C(int start, int len, int group) {
        if (len <= 0) {
            return;
        }
        Object[] shrunk = new Object[k - len];
        System.arraycopy(c, 0, shrunk, 0, start);
        System.arraycopy(c, start + len, shrunk, start, k - start - len);
        c = shrunk;
        k -= len;
        for (int index = 0; index < g; index++) {
            if (b[index * SIZE + 4] >= start + len) {
                b[index * SIZE + 4] -= len;
            }
        }
    }

    /** Ends the current group's edit: recounts its size and nodes from its children. */
    public void i() {
        if (v < 0) {
            return;
        }
        int size = t - v;
        b[v * SIZE + 3] = size;
    }

    /** Marks the group and its ancestors as containing a mark. */
    public void L(int group) {
        while (group >= 0) {
            b[group * SIZE + 1] |= MARK_BITS;
            group = x(b, group);
        }
    }

    /** The stored data anchor of a data index (gap-relative; without a gap it is the index). */
    public static int dataIndexToDataAnchor(int index, int gapStart, int gapLen, int capacity) {
        return index > gapStart ? -(((capacity - gapLen) - index) + 1) : index;
    }

    /** Binary search of anchors (by location) for index; the insertion point when absent. */
    public static int search(ArrayList anchors, int index, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int location = ((GroupAnchor) anchors.get(mid)).offset;
            if (location < 0) {
                location += effectiveSize;
            }
            int cmp = Integer.compare(location, index);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }

    public static boolean isNode(int[] groups, int index) {
        return (groups[index * SIZE + 1] & NODE_BIT) != 0;
    }

    public static int nodeCount(int[] groups, int index) {
        return groups[index * SIZE + 1] & NODE_COUNT_MASK;
    }
}
