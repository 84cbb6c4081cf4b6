// Stand-in for kotlinx.coroutines' MutableStateFlow as the library's Kotlin code declares it, renamed: a value holder collectors follow.
package app.core

interface ContentFunction<T> : Resolver {
    val value: T

    suspend fun emit(value: T)
}
