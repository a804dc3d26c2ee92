/*
 * A sealed MainDispatcher subclass that also implements Delay. Subclasses must supply an
 * ImmediateDispatcher as immediate, delay and invokeOnTimeout pass straight to the inherited
 * implementations, and calling delay on this type is a compile error.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
public sealed class ImmediateDispatcher : MainDispatcher(), Delay {

    public abstract override val immediate: ImmediateDispatcher

    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Deprecated without replacement as an internal method never intended for public use"
    )
    override suspend fun delay(time: Long) = super.delay(time)

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): Releasable =
        super.invokeOnTimeout(timeMillis, block, context)
}
