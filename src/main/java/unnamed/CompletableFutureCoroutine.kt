/*
 * Links a coroutine to a CompletableFuture in both directions. A normal result from the coroutine
 * completes the future, and a cancellation or failure completes it exceptionally. Registered as a
 * BiFunction on the future, it cancels the coroutine whenever the future finishes.
 */
package unnamed

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Coroutine whose result completes [future]; when the future finishes on its own, the coroutine is cancelled.
 */
@OptIn(InternalCoroutinesApi::class)
internal class CompletableFutureCoroutine<T>(
    context: CoroutineContext,
    private val future: CompletableFuture<T>
) : AbstractCoroutine<T>(context, true, true), BiFunction<T, Throwable?, Unit> {

    override fun apply(t: T, u: Throwable?) {
        handleResult(t, u)
    }

    /**
     * Both arguments are ignored, so a value and an exception lead to the same cancel().
     */
    fun handleResult(value: T, exception: Throwable?) {
        cancel()
    }

    override fun onCompleted(value: T) {
        future.complete(value)
    }

    /**
     * If the future has already completed, completeExceptionally does nothing, so a cancel that
     * came from the future leaves its outcome unchanged.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }
}
