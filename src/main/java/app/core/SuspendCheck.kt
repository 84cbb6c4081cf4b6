package app.core

/**
 * The account check EventUploader runs (through ActionTask(1), blocking on the IO dispatcher) after
 * the event backend answered 403 "account_not_found": it asks the account client again and says
 * whether a usable access token is there now, so the upload may be retried with it. Kind 2 is the
 * only kind its callers build.
 */
class SuspendCheck(arity: Int, completion: ContextEmitter?) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope, completion as ContextEmitter) as SuspendCheck).invokeSuspend(Unit)

    override fun create(value: Any?, completion: ContextEmitter): ContextEmitter = SuspendCheck(2, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val token = SubsAccess.accessTokenBlocking()
        return token != null && token.isNotEmpty()
    }
}
