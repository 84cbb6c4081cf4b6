package app.core;

/** Base of the icon lists (IconListBase); holds no members of its own. */
public abstract class CollectionHelpers {
}
