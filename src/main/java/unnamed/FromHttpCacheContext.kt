/*
 * Apollo execution-context element that flags whether a response came from the HTTP cache, using
 * its companion as lookup key.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

internal class FromHttpCacheContext(val isFromHttpCache: Boolean) : ExecutionContext.Element {
    override val key: ExecutionContext.Key<FromHttpCacheContext>
        get() = Key

    companion object Key : ExecutionContext.Key<FromHttpCacheContext>
}
