package unnamed
import kotlin.coroutines.Continuation as ResultContinuation

/** Runs [bodyWithReturn] in a transaction and returns its result. */
internal interface TransactionRunner : ParentTransaction {
    /**
     * Returns Any?, so callers cast the result to R themselves.
     */
    suspend fun <R> transactionWithResult(
        noEnclosing: Boolean = false,
        bodyWithReturn: BinaryFunction<ResultReceiver<R>, ResultContinuation<R>, Any?>
    ): Any?
}
