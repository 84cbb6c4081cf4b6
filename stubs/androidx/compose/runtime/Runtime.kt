// Stand-in for the few androidx.compose.runtime names the Kotlin files import; bridges to the one
// composer of the renamed runtime (app.core.UiComposer), found through UiComposer.getCurrent().
package androidx.compose.runtime

import app.core.DispatcherHolder
import app.core.SnapshotMutableState
import app.core.UiComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

/** A Kotlin view of the renamed runtime's snapshot state, so both worlds read and write one value. */
private class BridgedState<T>(val state: SnapshotMutableState) : MutableState<T> {
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = state.getValue() as T
        set(v) = state.setValue(v)
}

fun <T> mutableStateOf(value: T): MutableState<T> = BridgedState(SnapshotMutableState(value))

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

private fun composer(): UiComposer =
    UiComposer.getCurrent() ?: throw IllegalStateException("not composing")

private inline fun <T> cache(invalid: Boolean, calculation: () -> T): T {
    val composer = composer()
    val old = composer.rememberedValue()
    if (invalid || old === DispatcherHolder.pool) {
        val value = calculation()
        composer.updateRememberedValue(value)
        return value
    }
    @Suppress("UNCHECKED_CAST")
    return old as T
}

@Composable
fun <T> remember(calculation: () -> T): T = cache(false, calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T = cache(composer().changed(key1), calculation)

@Composable
fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    cache(composer().changed(key1) or composer().changed(key2), calculation)

val currentCompositeKeyHash: Int
    @Composable get() = composer().compoundKeyHash

@Composable
fun SideEffect(effect: () -> Unit) {
    composer().recordSideEffect(Runnable { effect() })
}

/** The Android main looper as a dispatcher (kotlinx-coroutines-android is not on the class path). */
private object MainLooperDispatcher : CoroutineDispatcher() {
    private val handler = android.os.Handler(android.os.Looper.getMainLooper())

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

/** Runs block on the Main dispatcher while it is in the composition; cancelled when it leaves or key1 changes. */
private class LaunchedEffectImpl(private val block: suspend CoroutineScope.() -> Unit) : UiComposer.RememberObserver {
    private var scope: CoroutineScope? = null

    override fun onRemembered() {
        val s = CoroutineScope(SupervisorJob() + MainLooperDispatcher)
        scope = s
        s.launch(block = block)
    }

    override fun onForgotten() {
        scope?.cancel()
        scope = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val composer = composer()
    val changed = composer.changed(key1)
    val old = composer.rememberedValue()
    if (changed || old === DispatcherHolder.pool) {
        composer.updateRememberedValue(LaunchedEffectImpl(block))
    }
}
