// Stand-in for Compose UI's stringResource; hands on to the renamed Java stand-in (app.core.StringResources).
package androidx.compose.ui.res

import app.core.StringResources
import app.core.UiComposer

fun stringResource(id: Int): String =
    StringResources.stringResource(id, UiComposer.getCurrent() ?: throw IllegalStateException("not composing"))

fun stringResource(id: Int, vararg formatArgs: Any): String =
    StringResources.stringResourceWithArgs(id, arrayOf(*formatArgs), UiComposer.getCurrent() ?: throw IllegalStateException("not composing"))
