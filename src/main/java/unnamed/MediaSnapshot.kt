package unnamed
import io.ktor.utils.io.ByteReadChannel as ByteContent

/**
 * Holds a provider of the media content and an optional duration.
 *
 * @property content a function that returns the content.
 * @property durationMillis the duration in milliseconds, or null.
 */
data class MediaSnapshot(
  val content: () -> ByteContent?,
  val durationMillis: Long?,
)
