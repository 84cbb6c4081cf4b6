/*
 * Writes a localized string to state: subscribe_still_ended when checkStatus returns true,
 * otherwise account_unreachable.
 */
package app.core

import android.content.Context
import com.targamgi.app.R

suspend fun SubscriptionStatusUpdater(context: Context, state: MutableValue) {
    val active = XboxSession.checkStatus()
    state.setValue(context.getString(if (active) R.string.subscribe_still_ended else R.string.account_unreachable))
}
