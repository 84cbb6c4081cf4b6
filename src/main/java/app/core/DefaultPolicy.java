/*
 * apply hands only the bounds and options to BoundsSupport.apply and ignores the painter and
 * session; DEFAULT is built with 0, 0 and flags 3.
 */
package app.core;

public final class DefaultPolicy extends AnchorNodeBase {
   public static final DefaultPolicy DEFAULT = new DefaultPolicy(0, 0, 3);

   public DefaultPolicy(int first, int second, int flags) {
      super(first, second, flags);
   }

   @Override
   public final void apply(Painter5 painter, XboxSession session, SlotWriter bounds, Options options) {
      BoundsSupport.apply(bounds, options);
   }
}
