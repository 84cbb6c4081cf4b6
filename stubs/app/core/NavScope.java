// Stand-in for Compose animation's AnimatedContentScope, renamed; the receiver of a nav destination's content.
package app.core;

public interface NavScope {
    NavScope DEFAULT = new NavScope() {
    };
}
