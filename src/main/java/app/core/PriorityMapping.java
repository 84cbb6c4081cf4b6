/*
 * Maps three Priority constants to the integers 0, 1 and 2 and back. The static block fills
 * priorityToValue first and then derives valueToPriority from it, so the two tables agree.
 */
package app.core;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {

  public static final SparseArray valueToPriority = new SparseArray();
  public static final HashMap priorityToValue = new HashMap();

  static {
    priorityToValue.put(Priority.DEFAULT, 0);
    priorityToValue.put(Priority.VERY_LOW, 1);
    priorityToValue.put(Priority.HIGHEST, 2);

    for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
      Integer value = (Integer) priorityToValue.get(priority);
      valueToPriority.append(value, (Object) priority);
    }
  }

  public static int toValue(Priority priority) {
    Integer value = (Integer) priorityToValue.get(priority);
    // Any Priority not among the three throws IllegalStateException.
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  public static Priority fromValue(int value) {
    Priority priority = (Priority) valueToPriority.get(value);
    // An integer outside 0..2, for example 3, throws IllegalArgumentException.
    if (priority == null) {
      throw new IllegalArgumentException(StringConcat.concat(value, "Unknown Priority for value "));
    }
    return priority;
  }
}
