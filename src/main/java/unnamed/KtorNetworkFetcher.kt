/*
 * Supplies a Coil NetworkFetcher factory. The factory gets its network client from
 * createDefaultClient, which wraps a newly built Ktor HttpClient in KtorNetworkClient each time it
 * is called.
 */
package unnamed

import coil3.network.NetworkFetcher
import coil3.network.ktor3.internal.KtorNetworkClient
import io.ktor.client.HttpClient
import coil3.network.NetworkClient

internal fun createDefaultClient(): NetworkClient = HttpClient().wrapClient()

internal fun HttpClient.wrapClient(): NetworkClient = KtorNetworkClient(this)

public fun createFetcherFactory(): NetworkFetcher.Factory {
    return NetworkFetcher.Factory(::createDefaultClient)
}
