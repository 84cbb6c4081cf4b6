/*
 * A generated message class that builds its default instance at class load and registers it with
 * zbuf.zbD; zbb then dispatches on a method id to hand out that default, fresh instances, a
 * wrapper around the default, or field info built from the class references.
 */
package app.core;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class ProtoMessage extends zbuf implements zbvn {
   private static final ProtoMessage DEFAULT_INSTANCE;
   private Object zbe;
   private int zbd = 0;

   static {
      DEFAULT_INSTANCE = new ProtoMessage();
      zbuf.zbD(ProtoMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object zbb(int methodId, Object arg0, Object arg1) {
      // The id is shifted down by one: id 1 returns byte 1, id 3 builds info through zbuf.zbA, id
      // 4 returns a new ProtoMessage, id 5 a ProtoMessageWrapper over the default, id 6 the
      // default itself, and any other id returns null.
      methodId -= 1;
      if (methodId != 0) {
         if (methodId != 2) {
            if (methodId != 3) {
               if (methodId != 4) {
                  return methodId != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  return new ProtoMessageWrapper(DEFAULT_INSTANCE);
               }
            } else {
               return new ProtoMessage();
            }
         } else {
            Object[] objects = new Object[]{"", "", ProtoClassRef.class, ProtoFieldRef.class};
            return zbuf.zbA(DEFAULT_INSTANCE, "", objects);
         }
      } else {
         return (byte)1;
      }
   }
}
