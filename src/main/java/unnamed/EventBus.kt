/*
 * Publishes events and lets callers subscribe by event class with suspending handlers, each
 * subscription returning a Job.
 */
package unnamed

import io.customer.base.internal.InternalCustomerIOApi
import kotlin.reflect.KClass as ReflectClass

interface EventBus {

    fun publish(event: Events)

    fun <T : Events> subscribe(type: ReflectClass<T>, action: suspend (T) -> Unit): kotlinx.coroutines.Job

    @InternalCustomerIOApi
    fun removeAllSubscriptions()
}
