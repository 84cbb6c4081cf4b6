// Stand-in for Compose foundation's scroll block type (suspend ScrollScope.() -> Unit), renamed; the
// scrollable runs it with its scroll scope.
package app.core;

public interface ScrollScope {
}
