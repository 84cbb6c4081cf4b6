/*
 * Player callback contract where restart and stop both default to cancel, onDone defaults to doing
 * nothing, and isUnbound tests for UnboundNode.
 */
package app.core;

public interface PlayerCallbacks extends PlayerBase {
   void cancel();

   default boolean isUnbound() {
      return this instanceof UnboundNode;
   }

   void onAttach(PointerSnapshot event, SelectionMode pass, long bounds);

   default void onDone() {
   }

   default void restart() {
      cancel();
   }

   default void stop() {
      cancel();
   }
}
