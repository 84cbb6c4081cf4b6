// Stand-in for Firebase encoders' FieldDescriptor, renamed: a field's name and its annotation properties (e.g. the proto tag).
package app.core;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

/**
 * Pairs a field name with properties keyed by annotation type, and reads a null map as empty;
 * equals and hashCode use both.
 */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties == null ? Collections.emptyMap() : properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    public String getName() {
        return name;
    }

    /** The property stored under an annotation type, or null. */
    public <T extends Annotation> T getProperty(Class<T> type) {
        return type.cast(properties.get(type));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) other;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 1000003 ^ properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
