/*
 * Wraps an existing HttpRequest so that it reports another HttpClientCall2 as its call, while
 * forwarding every other property to the delegate.
 */
package unnamed

import io.ktor.http.Headers
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext
import io.ktor.client.request.HttpRequest

/**
 * The properties are getters rather than stored copies, so each access reads the delegate's
 * current value again.
 */
class DelegatingRequest(override val call: HttpClientCall2, val delegate: HttpRequest) :
  HttpRequest {

  override val attributes: Attributes
    get() = delegate.attributes
  override val content: OutgoingContent
    get() = delegate.content
  override val coroutineContext: CoroutineContext
    get() = delegate.coroutineContext
  override val method: HttpMethod
    get() = delegate.method
  override val url: Url
    get() = delegate.url
  override val headers: Headers
    get() = delegate.headers
}
