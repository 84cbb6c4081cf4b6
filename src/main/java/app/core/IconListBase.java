/*
 * Declares an abstract subclass of CollectionHelpers that adds no members.
 */
package app.core;

public abstract class IconListBase extends CollectionHelpers {}
