/*
 * ModifierNode whose linked flag tracks attach and detach; prints as <tail>.
 */
package app.core;

public final class TailNode extends ModifierNode {
   public boolean linked;

   @Override
   public final void detach() {
      this.linked = false;
   }

   @Override
   public final String toString() {
      return "<tail>";
   }

   @Override
   public final void attach() {
      this.linked = true;
   }
}
