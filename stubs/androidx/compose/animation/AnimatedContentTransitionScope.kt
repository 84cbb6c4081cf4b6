// Stand-in for Compose animation's AnimatedContentTransitionScope: the states AnimatedContent moves between, given
// to its transition and size-transform lambdas (the Java side's stand-in of the impl is app.core.ContentScopeState).
package androidx.compose.animation

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}
