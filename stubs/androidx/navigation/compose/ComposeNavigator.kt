// Stand-in for navigation-compose's ComposeNavigator and its Destination (a composable destination
// that may carry a size transform for its enter/exit animation).
package androidx.navigation.compose

class ComposeNavigator {
    class Destination(navigator: ComposeNavigator) : app.core.ViewModelBase(navigator) {
        var sizeTransform: ((Any?) -> Any?)? = null
    }
}
