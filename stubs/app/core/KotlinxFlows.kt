// Stand-in glue for Compose's collectAsState over a kotlinx.coroutines StateFlow: collects the flow and hands
// each value to the main looper, where the composable state is set.
package app.core

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object KotlinxFlows {
    /** Collects flow until the returned handle is closed; onValue runs on the main looper. */
    @JvmStatic
    fun collectOnMain(flow: Flow<*>, onValue: (Any?) -> Unit): AutoCloseable {
        val main = Handler(Looper.getMainLooper())
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val job = GlobalScope.launch(Dispatchers.Unconfined) {
            flow.collect { value -> main.post { onValue(value) } }
        }
        return AutoCloseable { job.cancel() }
    }
}
