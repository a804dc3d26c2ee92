/*
 * Holds a write key and a RequestFactory and offers two calls that each build a request from a
 * host name. Both calls declare IOException.
 */
package unnamed

import com.segment.analytics.kotlin.core.RequestFactory
import com.segment.analytics.kotlin.core.a
import com.segment.analytics.kotlin.core.b
import java.io.IOException

class SegmentApiClient(
    private val writeKey: String,
    private val requestFactory: RequestFactory,
) {

    /**
     * The stored write key is added here, so callers pass only the CDN host.
     */
    @Throws(IOException::class)
    fun fetchSettings(cdnHost: String) = a(requestFactory.settings(cdnHost, writeKey))

    @Throws(IOException::class)
    fun upload(apiHost: String) = b(requestFactory.d(apiHost))
}
