// Stand-in for kotlinx.coroutines' MutableStateFlow.update for the renamed state flow: retries compareAndSet.
package app.core

inline fun <T> MutableState<T>.update(function: (T) -> T) {
    while (true) {
        val prevValue = value
        val nextValue = function(prevValue)
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}
