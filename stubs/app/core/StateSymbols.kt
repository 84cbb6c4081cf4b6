// Stand-in for kotlinx.coroutines' internal NULL symbol of StateFlow, renamed: stands for a null value in the state.
package app.core

object StateSymbols {
    @JvmField
    val NULL: Any = Marker("NULL")

    private class Marker(private val name: String) {
        override fun toString() = "<$name>"
    }
}
