package app.core;

import java.util.ArrayDeque;

/** The last few (time, value) readings, oldest first. */
public final class HistoryBuffer {
    public final int capacity;
    public final ArrayDeque<Object[]> entries = new ArrayDeque<>();

    public HistoryBuffer() {
        this(8);
    }

    public HistoryBuffer(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void add(long time, Object value) {
        entries.addLast(new Object[]{time, value});
        while (entries.size() > capacity) {
            entries.removeFirst();
        }
    }

    /** The latest value, or null when empty. */
    public synchronized Object last() {
        Object[] entry = entries.peekLast();
        return entry == null ? null : entry[1];
    }

    /** How many entries are not older than since (a clock reading). */
    public synchronized int countSince(long since) {
        int count = 0;
        for (Object[] entry : entries) {
            if ((Long) entry[0] >= since) {
                count++;
            }
        }
        return count;
    }
}
