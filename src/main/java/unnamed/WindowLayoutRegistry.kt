package unnamed

import android.content.Context
import androidx.window.core.ConsumerAdapter
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.adapter.extensions.MulticastConsumerApi2
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A registry of [ValueConsumer]s of window layout changes which supports multiple
 * [ValueConsumer]s per UI [Context]. Each [Context] gets one [MulticastConsumerApi2], which is
 * subscribed to the [WindowLayoutComponent] while it has listeners and unsubscribed and removed
 * once its last listener is gone.
 */
open class WindowLayoutRegistry(
    component: WindowLayoutComponent,
    adapter: ConsumerAdapter
) : xs9(component, adapter) {
    /**
     * One lock guards both maps, so a context's consumer and its callbacks change together.
     */
    private val lock: ReentrantLock = ReentrantLock()

    /**
     * A mapping of [Context]s to active [androidx.window.layout.adapter.extensions.MulticastConsumerApi2]s.
     */
    private val contextToApi: MutableMap<Context, MulticastConsumerApi2> = mutableMapOf()

    /**
     * A mapping of [ValueConsumer]s to [Context]s.
     */
    private val callbackToContext: MutableMap<ValueConsumer<WindowLayoutInfo2>, Context> = mutableMapOf()

    override fun registerLayoutChangeCallback(
        context: Context,
        executor: Executor,
        callback: ValueConsumer<WindowLayoutInfo2>
    ) = lock.withLock {
        // Known context: the consumer is already subscribed, so only the callback is added.
        contextToApi[context]?.let { mcConsumer ->
            mcConsumer.addListener(callback)
            callbackToContext[callback] = context
        } ?: run {
            // First callback for this context: both maps are filled and the listener is added
            // before subscribing, so a value delivered on subscribe is not lost.
            val mcConsumer = MulticastConsumerApi2(context)
            contextToApi[context] = mcConsumer
            callbackToContext[callback] = context
            mcConsumer.addListener(callback)

            windowLayoutComponent().addWindowLayoutInfoListener(context, mcConsumer)
        }
    }

    override fun unregisterLayoutChangeCallback(callback: ValueConsumer<WindowLayoutInfo2>) {
        lock.withLock {
            // An unknown callback is ignored, so a second unregister of the same callback does
            // nothing.
            val context = callbackToContext[callback] ?: return
            val mcConsumer = contextToApi[context] ?: return
            mcConsumer.removeListener(callback)
            callbackToContext.remove(callback)

            // Once the last listener is gone, the context is dropped and unsubscribed; a later
            // register builds a new consumer.
            if (mcConsumer.isEmpty()) {
                contextToApi.remove(context)
                windowLayoutComponent().removeWindowLayoutInfoListener(mcConsumer)
            }
        }
    }
}
