/*
 * Describes one registrable component: the interface keys it provides, the dependency keys it
 * needs, a scope id, a type code, the factory that yields its object, and its exports. The
 * constructor exposes all three sets only as unmodifiable views. builder and builderOf start a
 * ComponentBuilder from a class or a key. create wraps an already built object with no
 * dependencies.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Objects;

public final class Component {
   public final Set interfaces;
   public final Set dependencies;
   public final int scopeId;
   public final int componentType;
   public final ObjectFactory factory;
   public final Set exports;

   /**
    * The views are backed by the passed sets, so changes the caller makes to those sets later
    * remain visible here.
    */
   public Component(HashSet interfaces, HashSet dependencies, int scopeId, int type, ObjectFactory factory, HashSet exports) {
      this.interfaces = Collections.unmodifiableSet(interfaces);
      this.dependencies = Collections.unmodifiableSet(dependencies);
      this.scopeId = scopeId;
      this.componentType = type;
      this.factory = factory;
      this.exports = Collections.unmodifiableSet(exports);
   }

   public static ComponentBuilder builder(Class anInterface) {
      // Starts with an empty array of additional interfaces.
      return new ComponentBuilder(anInterface, new Class[0]);
   }

   public static ComponentBuilder builderOf(ComponentKey interfaceKey) {
      return new ComponentBuilder(interfaceKey, new ComponentKey[0]);
   }

   /**
    * A null publicInterface is handed to ComponentKey.keyOf; a null in additionalInterfaces throws
    * NullPointerException with "Null interface". Duplicate interfaces collapse in the set.
    */
   public static Component create(Object instance, Class publicInterface, Class... additionalInterfaces) {
      HashSet exports = new HashSet<>();
      HashSet dependencies = new HashSet<>();
      HashSet interfaces = new HashSet<>();
      interfaces.add(ComponentKey.keyOf(publicInterface));

      for (Class iface : additionalInterfaces) {
         Objects.requireNonNull(iface, "Null interface");
         interfaces.add(ComponentKey.keyOf(iface));
      }

      InstanceFactory factory = new InstanceFactory(instance, 2);
      // The interface and dependency sets are copied, so the views do not share the local sets.
      // Scope and type are both 0, and the instance is wrapped in an InstanceFactory of kind 2.
      return new Component(new HashSet<>(interfaces), new HashSet<>(dependencies), 0, 0, factory, exports);
   }

   @Override
   public final String toString() {
      return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + this.scopeId + ", type=" + this.componentType + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
   }
}
