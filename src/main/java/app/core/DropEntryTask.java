/*
 * Runs a one-shot removal of an indexed entry from a DiskCache: a record is written to the journal
 * for the index, then the index is removed from the map under the cache's monitor. Both
 * constructors share the same fields and differ only in variant.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public final class DropEntryTask extends TimedEntry {
   public final int variant;
   public final DiskCache store;
   public final int index;
   public final List entries;

   public DropEntryTask(String name, DiskCache store, int index, List entries, boolean flag) {
      super(name, true);
      this.variant = 0;
      this.store = store;
      this.index = index;
      this.entries = entries;
   }

   @Override
   public final long getDurationMillis() {
      // getClass() throws NullPointerException when the cache's lock is null, before any write.
      this.store.lock.getClass();

      try {
         // An IOException from the journal write is swallowed, and the map entry is then left in
         // place.
         this.store.journal.writeRecord(this.index, 9);
         synchronized (this.store) {
            this.store.indexMap.remove(this.index);
         }
      } catch (IOException e) {
      }

      return -1L;
   }

   public DropEntryTask(String name, DiskCache store, int index, List entries) {
      super(name, true);
      this.variant = 1;
      this.store = store;
      this.index = index;
      this.entries = entries;
   }
}
