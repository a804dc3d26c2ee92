package unnamed

/**
 * Pairs a ByteContent channel with the job exposed through JobOwner.
 */
class ChannelWithJob(
  val channel: ByteContent,
  override val job: kotlinx.coroutines.l
) : JobOwner
