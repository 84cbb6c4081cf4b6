package app.core

import kotlin.Result

// Suspend block that loads through the shared helper and passes its result on.
val runLoad: suspend CoroutineScope.() -> Result<Any?> = {
    GraphHelper.shared.fetch()
}
