package app.core;

import java.io.Serializable;

/**
 * The serialized form keeps only the enum class. readResolve rebuilds the entries from its current
 * constants, so added or removed constants show up.
 */
public final class EnumEntriesSerializer implements Serializable {
  public final Class<?> enumClass;

  public EnumEntriesSerializer(Enum[] entries) {
    RuntimeChecks.checkNotNullParameter(entries, "entries");
    Class<?> componentType = entries.getClass().getComponentType();
    RuntimeChecks.checkNotNull(componentType);
    this.enumClass = componentType;
  }

  private final Object readResolve() {
    Object[] enumConstants = this.enumClass.getEnumConstants();
    RuntimeChecks.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
    return new EnumValueList((Enum[]) enumConstants);
  }
}
