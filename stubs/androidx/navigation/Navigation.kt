// Stand-in for AndroidX navigation's Kotlin names; they are the app.core stand-ins the Java side uses
// (NavBackStackEntry = BackStackEntry, NavDestination = ViewModelBase).
package androidx.navigation

typealias NavBackStackEntry = app.core.BackStackEntry

typealias NavDestination = app.core.ViewModelBase

/** The destination, then its parent, its parent's parent, up to the root graph. */
val app.core.ViewModelBase.hierarchy: Sequence<app.core.ViewModelBase>
    get() = generateSequence(this) { it.parent }
