/*
 * Exposes the entries of an ImmutableMap as a set view backed by a fixed entries array and size.
 * iterator and copyIntoArray both go through one EntrySetList, created on first use and cached in
 * asList. contains checks against the map itself rather than the array.
 */
package app.core;

import java.util.Map;

public final class ImmutableEntrySet extends EntrySetAbstractList {
  public final transient Object[] entries;

  public final transient ImmutableMap map;

  public final transient int size;

  public ImmutableEntrySet(ImmutableMap map, Object[] entries, int size) {
    this.map = map;
    this.entries = entries;
    this.size = size;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    BaseImmutableList list = this.asList;
    if (list == null) {
      list = createAsList();
      this.asList = list;
    }
    return list.copyToArray(dst);
  }

  @Override
  public final boolean contains(Object o) {
    boolean isEntry = o instanceof Map.Entry;
    boolean found = false;
    // An entry matches only when its value is non-null and equals the map's value for its key, so
    // an entry with a null value, or any object that is not an entry, is never contained.
    if (isEntry) {
      Map.Entry entry = (Map.Entry) o;
      Object k = entry.getKey();
      Object v = entry.getValue();
      if (v != null && v.equals(this.map.get(k))) {
        found = true;
      }
    }
    return found;
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final TypedListIterator iterator() {
    BaseImmutableList list = this.asList;
    if (list == null) {
      list = createAsList();
      this.asList = list;
    }
    return list.listIterator(0);
  }

  public final BaseImmutableList createAsList() {
    return new EntrySetList(this);
  }

  @Override
  public final int size() {
    return this.size;
  }
}
