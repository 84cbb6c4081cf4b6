package app.core;

/**
 * Only combines the two interfaces and adds no members of its own.
 */
public interface StyleableTextSource extends TextSourceBase, ZoomableLayer {
}
