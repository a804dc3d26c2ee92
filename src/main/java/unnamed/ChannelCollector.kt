/*
 * Forwards each value emitted to this collector into the wrapped channel, suspending while send
 * suspends.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.SendChannel as ChannelCloser

public class ChannelCollector<T>(public val channel: ChannelCloser<T>) : FlowCollector<T> {
  override suspend fun emit(value: T): Unit = channel.send(value)
}
