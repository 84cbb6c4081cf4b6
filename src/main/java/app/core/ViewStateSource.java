/*
 * Marker interface that adds nothing to Resolver.
 */
package app.core;

public interface ViewStateSource extends Resolver {
}
