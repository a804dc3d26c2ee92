package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs the recursive block as a loop of continuations instead of nested stack frames.
 */
internal class DeepRecursiveScopeImpl<T, R>(
    block: suspend DeepRecursiveScope<T, R>.(T) -> R,
    value: T
) : DeepRecursiveScope<T, R>(), Continuation<R> {
    // block to run next, stored with erased types so it can be invoked with any value
    @Suppress("UNCHECKED_CAST")
    private var block: suspend DeepRecursiveScope<*, *>.(Any?) -> Any? =
        block as suspend DeepRecursiveScope<*, *>.(Any?) -> Any?

    private var value: Any? = value

    /**
     * Starts as this, so the outermost result goes to resumeWith, which ends runLoop.
     */
    @Suppress("UNCHECKED_CAST")
    private var completion: Continuation<Any?>? = this as Continuation<Any?>

    private var result: Result<Any?> = kotlin.a.a()

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        // A null completion tells runLoop that the final result is ready.
        completion = null
        this.result = result
    }

    /**
     * Suspending unwinds the caller's frame, and runLoop then starts the block with the stored
     * value.
     */
    override suspend fun callRecursive(value: T): R = suspendCoroutineUninterceptedOrReturn { completion ->
        // record the request; runLoop starts the block for it
        @Suppress("UNCHECKED_CAST")
        this.completion = completion as Continuation<Any?>
        this.value = value
        COROUTINE_SUSPENDED
    }

    fun runLoop(): R {
        while (true) {
            val result = this.result
            val completion = this.completion
            if (completion == null) {
                // the next result is already known -- return it
                @Suppress("UNCHECKED_CAST")
                return result.getOrThrow() as R
            }
            // The result still equals its initial value, so no answer is pending and the block
            // must run.
            if (kotlin.a.a() == result) {
                val r = try {
                    // start next block submitting completion
                    val block = this.block
                    // extract next value to call
                    val value = this.value
                    block.startCoroutineUninterceptedOrReturn(this, value, completion)
                } catch (e: Throwable) {
                    // this call failed -- report exception to completion continuation and keep running
                    completion.resumeWith(Result.failure(e))
                    continue
                }
                // got result -- report result to completion continuation and keep running
                if (r !== COROUTINE_SUSPENDED) {
                    // A suspended start means a nested call was recorded, and the loop handles it
                    // next.
                    completion.resumeWith(Result.success(r))
                }
            } else {
                // the result for a pending call is known: hand it to its continuation and keep running
                this.result = kotlin.a.a()
                completion.resumeWith(result)
            }
        }
    }
}
