/*
 * Holds one Kotlin ReflectionFactory: the full implementation when that class can be loaded by
 * name, otherwise a plain ReflectionFactory.
 */
package app.core;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ReflectionHolder {
   public static final ReflectionFactory factory;

   static {
      ReflectionFactory found = null;
      try {
         // Any of the four listed failures leaves found null, which selects the plain factory
         // below.
         found = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         // full reflection is optional; the plain factory is used instead
      }

      factory = found == null ? new ReflectionFactory() : found;
   }

   /**
    * Builds a new ClassReference on every call, with no caching, whichever factory was loaded.
    */
   public static ClassReference getOrCreateKotlinClass(Class type) {
      factory.getClass();
      return new ClassReference(type);
   }
}
