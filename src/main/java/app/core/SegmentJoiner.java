/*
 * Maps an index to text: with constructor index 0 it returns the items entry, falling back to the
 * TextPiece text in offsets when that entry is null; any other index treats offsets as boundaries
 * and joins the items between two neighbouring boundaries with single spaces.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class SegmentJoiner implements Function1 {
   public final int fn;
   public final ArrayList items;
   public final ArrayList offsets;

   public SegmentJoiner(ArrayList items, ArrayList offsets, int fn) {
      this.fn = fn;
      this.items = items;
      this.offsets = offsets;
   }

   @Override
   public final Object invoke(Object arg) {
      int index = (Integer)arg;
      switch (this.fn) {
         case 0:
            arg = (String)this.items.get(index);
            if (arg == null) {
               arg = ((TextPiece)this.offsets.get(index)).text;
            }

            return arg;
         default:
            // Example: offsets [0, 2, 5] and index 1 join items 2, 3 and 4; index must stay below
            // offsets.size() - 1.
            int from = ((Number)this.offsets.get(index)).intValue();
            return CollectionUtils.joinToString((Iterable)this.items.subList(from, ((Number)this.offsets.get(index + 1)).intValue()), " ", null, null, null, 62);
      }
   }
}
