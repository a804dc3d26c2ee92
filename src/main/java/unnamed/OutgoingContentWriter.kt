/*
 * Writes a Ktor OutgoingContent body to a blocking OutputStream by content kind: bytes go straight
 * in, read channels are copied, write-channel content is produced by a writer coroutine in
 * callContext, and wrappers recurse on their delegate.
 */
package unnamed

import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

suspend fun writeContent(content: io.ktor.http.content.OutgoingContent, stream: OutputStream, callContext: CoroutineContext) {
    stream.use {
        // NoContent writes nothing, but the stream is still closed by use.
        when (content) {
            is io.ktor.http.content.OutgoingContent.ByteArrayContent -> stream.write(content.bytes())
            is io.ktor.http.content.OutgoingContent.ReadChannelContent -> content.readFrom().copyTo(stream)
            is io.ktor.http.content.OutgoingContent.WriteChannelContent -> GlobalScope.writer(callContext) { content.writeTo(channel) }.channel.copyTo(stream)
            is io.ktor.http.content.OutgoingContent.NoContent -> Unit
            is io.ktor.http.content.OutgoingContent.ContentWrapper -> writeContent(content.delegate(), stream, callContext)
        }
    }
}
