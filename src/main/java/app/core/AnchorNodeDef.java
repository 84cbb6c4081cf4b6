/*
 * Node definition with one object parameter, a GroupAnchor. layout finds that anchor's index in
 * the SlotWriter and advances the writer there, and type name 0 reads "anchor".
 */
package app.core;

public final class AnchorNodeDef extends AnchorNodeBase {
   public static final AnchorNodeDef DEFAULT = new AnchorNodeDef(0, 1, 1);

   public AnchorNodeDef(int intCount, int objectCount, int kind) {
      super(intCount, objectCount, kind);
   }

   @Override
   public final String typeName(int index) {
      String name;
      if(EventBase.intsEqual(index, 0)) {
         name = "anchor";
      } else {
         name = super.typeName(index);
      }

      return name;
   }

   @Override
   public final void layout(Painter5 params, XboxSession session, SlotWriter writer, Options options) {
      GroupAnchor anchor = (GroupAnchor)params.get(0);
      // Throws NullPointerException for a null anchor before the writer is touched.
      anchor.getClass();
      writer.advanceTo(writer.indexOf(anchor));
   }
}
