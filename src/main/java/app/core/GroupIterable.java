/*
 * Iterates over the child slots of one group in a g40 table, starting at the group index given. It
 * refuses to start if the table changed after the iterable was created.
 */
package app.core;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;

import app.core.g40;

public final class GroupIterable implements Iterable, ContinuationBase2 {
  public final g40 group;

  public final int start;

  public final int expectedModCount;

  public GroupIterable(g40 group, int start, int expectedModCount) {
      super();
      this.group = group;
      this.start = start;
      this.expectedModCount = expectedModCount;
  }

  @Override
  public final Iterator iterator() {
      g40 table = this.group;
      // The modification count is checked once, when the iterator is created. A mismatch with
      // table.g means the table changed after the iterable captured it.
      if (table.g != expectedModCount) {
          throw new ConcurrentModificationException();
      }
      HashMap sourceInfo = table.j;
      GroupAnchor anchor = null;
      int s = this.start;
      if (sourceInfo != null) {
          // With source info present and table.f set, anchor lookup is refused. The throw null
          // ends the branch even if fail were to return.
          if (table.f) {
              RuntimeErrors.fail("use active SlotWriter to crate an anchor for location instead");
              throw null;
          }
          // The anchor search runs only for an index inside 0..groupsSize-1. A negative search
          // result leaves anchor null.
          if (s >= 0) {
              int groupsSize = table.b;
              if (s < groupsSize) {
                  ArrayList anchors = table.h;
                  int found = SlotSearch.search(anchors, s, groupsSize);
                  if (found >= 0) {
                      anchor = (GroupAnchor) anchors.get(found);
                  }
              }
          }
          if (anchor != null) {
              GroupSourceInfo info = (GroupSourceInfo) sourceInfo.get(anchor);
          }
      }
      // end index is the start plus the size stored in the group's 5-int record
      return new SlotIterator(table, s + 1, table.a[s * 5 + 3] + s);
  }
}
