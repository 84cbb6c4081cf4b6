package app.core;

import java.net.NetworkInterface;
import java.util.Comparator;

/**
 * The app's shared comparators; kind selects the order. Kind 11 orders network interfaces so that
 * Wi-Fi (wlan*) comes first, then Ethernet (eth*), then the rest, each by name.
 */
public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 11: {
                String first = ((NetworkInterface) a).getName();
                String second = ((NetworkInterface) b).getName();
                int byRank = Integer.compare(interfaceRank(first), interfaceRank(second));
                return byRank != 0 ? byRank : first.compareTo(second);
            }
            default:
                throw new IllegalStateException("SortKeyComparator kind " + kind);
        }
    }

    static int interfaceRank(String name) {
        if (name.startsWith("wlan")) {
            return 0;
        }
        return name.startsWith("eth") ? 1 : 2;
    }
}
