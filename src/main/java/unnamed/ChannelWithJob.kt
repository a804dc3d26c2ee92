/*
 * Pairs a byte read channel with a coroutine Job, exposed through JobOwner.
 */
package unnamed
import io.ktor.utils.io.ByteReadChannel as ByteContent

class ChannelWithJob(
  val channel: ByteContent,
  override val job: kotlinx.coroutines.Job
) : JobOwner
