/*
 * Adapts a send channel into a flow collector that sends each emitted value.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.SendChannel as ChannelCloser

class ChannelEmitter<T>(private val channel: ChannelCloser<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
