package app.core;

/** A stateless companion object (Kotlin's `companion object` of an enum with nothing in it). */
public final class SharedObject {
}
