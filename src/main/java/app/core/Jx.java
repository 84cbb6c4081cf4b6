/*
 * Declares an Interaction implementation that adds no members of its own.
 */
package app.core;

public final class Jx implements Interaction {
}
