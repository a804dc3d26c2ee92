/*
 * Wraps outgoing HTTP content so it can be read as a byte channel that reports progress. Status,
 * content type, headers, length and properties are passed straight through to the wrapped content.
 * Reading first converts the wrapped content to a channel according to its kind, then wraps that
 * channel with observable, using the call context, the content length and the listener.
 */
package unnamed

import io.ktor.client.utils.observable
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.client.content.ProgressListener
import io.ktor.utils.io.ByteReadChannel as ByteContent

internal class ChannelOutgoingContent(
    val delegate: OutgoingContent,
    private val callContext: CoroutineContext,
    private val listener: ProgressListener
) : OutgoingContent.ReadChannelContent() {
    /**
     * Nested wrappers are unwrapped recursively. Write-channel content gets a writer coroutine
     * with auto-flush, started in callContext, so bytes become readable only as writeTo emits
     * them.
     */
    fun toChannel(delegate: OutgoingContent): ByteContent = when (delegate) {
        is OutgoingContent.ContentWrapper -> toChannel(delegate.delegate())
        is OutgoingContent.ByteArrayContent -> ByteReadChannel(delegate.bytes())
        is OutgoingContent.NoContent -> ByteContent.Empty
        is OutgoingContent.ReadChannelContent -> delegate.readFrom()
        is OutgoingContent.WriteChannelContent -> EmptyCoroutineScope.writer(callContext, autoFlush = true) {
            delegate.writeTo(this.channel)
        }.channel
        else -> throw NoWhenBranchMatchedException()
    }

    override val status: HttpStatusCode?
        get() = delegate.status
    override val contentType: ContentType?
        get() = delegate.contentType
    override val headers: Headers
        get() = delegate.headers
    override val contentLength: Long?
        get() = delegate.contentLength

    override fun <T : Any> getProperty(key: AttributeKey<T>): T? = delegate.getProperty(key)
    override fun <T : Any> setProperty(key: AttributeKey<T>, value: T?) = delegate.setProperty(key, value)

    /**
     * A new channel is built on every call, and for write-channel content that means a new writer
     * coroutine each time.
     */
    override fun readFrom(): ByteContent {
        return toChannel(delegate).observable(callContext, contentLength, listener)
    }
}
