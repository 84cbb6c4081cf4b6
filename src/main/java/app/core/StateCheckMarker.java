package app.core;

/** The type the screens read StateChecks' single instance as (a Kotlin object's INSTANCE, read before its checks). */
public interface StateCheckMarker {
}
