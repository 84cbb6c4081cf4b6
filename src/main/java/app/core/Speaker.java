package app.core;

import java.util.Objects;

/** A speaker name found in a subtitle line and the colour it is shown in (#RRGGBB or null). */
public final class Speaker {
    public final String name;
    public final String color;

    public Speaker(String name, String color) {
        this.name = name;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Speaker && Objects.equals(name, ((Speaker) other).name) && Objects.equals(color, ((Speaker) other).color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, color);
    }

    @Override
    public String toString() {
        return "Speaker(name=" + name + ", color=" + color + ")";
    }
}
