package app.core;

import java.util.List;

/** A downloaded entry shown on the entries screen with its "(ek satırlar)" extras folded in: ids and titles of all parts. */
public final class EntryGroup {
    public final String id;
    public final String title;
    public final int count;
    public final List ids;
    public final List titles;

    public EntryGroup(String id, String title, int count, List ids, List titles) {
        this.id = id;
        this.title = title;
        this.count = count;
        this.ids = ids;
        this.titles = titles;
    }

    @Override
    public String toString() {
        return "EntryGroup(id=" + id + ", title=" + title + ", count=" + count + ", ids=" + ids + ")";
    }
}
