/*
 * Extension that wraps a ByteReadChannel in WrappedByteContent.
 */
package unnamed
import io.ktor.utils.io.ByteReadChannel as ByteContent

fun ByteContent.wrap(): WrappedByteContent = WrappedByteContent(this)
