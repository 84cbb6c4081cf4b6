/*
 * Serialization proxy that keeps only the enum class of an entries array. On deserialization it
 * rebuilds the entries list from that class's constants.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

public final class EnumEntriesSerializer implements Serializable {
  public final Class<?> enumClass;

  public EnumEntriesSerializer(Enum[] entries) {
    Intrinsics.checkNotNullParameter(entries, "entries");
    // An array created as Color[] reports Color here, even when it is passed as Enum[].
    Class<?> componentType = entries.getClass().getComponentType();
    Intrinsics.checkNotNull(componentType);
    this.enumClass = componentType;
  }

  /**
   * Java serialization calls this after reading and substitutes its result for the proxy, so the
   * entries are built from the loading JVM's constants.
   */
  private final Object readResolve() {
    Object[] enumConstants = this.enumClass.getEnumConstants();
    Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
    return EnumEntriesKt.enumEntries((Enum[]) enumConstants);
  }
}
