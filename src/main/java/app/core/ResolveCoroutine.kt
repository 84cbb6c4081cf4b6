package app.core

internal suspend fun resolvePath(path: String): Any? {
    // The caller suspends while the path is resolved on BackgroundDispatcher.
    return CoroutineBridges.withContext(
        BackgroundDispatcher.instance,
        ResolvePathBlock(path, null)
    )
}

/** The block resolvePath runs on the background dispatcher: the path made absolute, with links and dots resolved. */
private class ResolvePathBlock(private val path: String, completion: ContextEmitter?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as ResolvePathBlock).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter = ResolvePathBlock(path, completion)

    override fun invokeSuspend(result: Any?): Any? = java.io.File(path).canonicalFile
}
