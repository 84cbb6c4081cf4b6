// Stand-in for Compose animation's AnimatedVisibilityScope, renamed: the receiver of AnimatedVisibility content.
package app.core;

public interface ClockSource2 {
}
