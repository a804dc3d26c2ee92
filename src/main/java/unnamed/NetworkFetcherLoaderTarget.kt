/*
 * Offers a network fetcher factory for Uri data to service-loader lookup, reporting priority 1 and
 * Uri as the handled type.
 */
package unnamed

import coil3.network.NetworkFetcher
import coil3.util.FetcherServiceLoaderTarget
import kotlin.reflect.KClass

/**
 * A [FetcherServiceLoaderTarget] for the network fetcher.
 */
class NetworkFetcherLoaderTarget : FetcherServiceLoaderTarget<Uri> {
    override fun factory(): NetworkFetcher.Factory = createFetcherFactory()

    override fun priority(): Int = 1

    override fun type(): KClass<Uri> = Uri::class
}
