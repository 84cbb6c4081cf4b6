package app.core

internal suspend fun resolvePath(path: String): Any? {
    // The caller suspends while the path is resolved on BackgroundDispatcher.
    return CoroutineBridges.withContext(
        BackgroundDispatcher.instance,
        ResolvePathBlock(path, null)
    )
}
