package app.core

import android.net.Uri

suspend fun AttributionClient.loadUri(uri: Uri) {
    // This only delegates to the manager's register and returns no result.
    this.manager.register(uri);  return Unit
}
