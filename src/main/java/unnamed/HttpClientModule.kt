/*
 * Hilt module that supplies one Ktor HttpClient and the Nimbl section source built on it. The
 * client runs on a mock engine that answers each request through NimblMockResponseLambda.
 * configureClient is the setup block and installs JSON content negotiation and timeouts.
 */
package unnamed

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import se.torlenor.android.listingdetails.data.source.nimbl.NimblKtorService
import se.torlenor.android.listingdetails.data.source.nimbl.NimblSectionSource

@Module
@InstallIn(SingletonComponent::class)
object HttpClientModule {
    @Provides
    @Singleton
    fun provideHttpClient(): HttpClient =
        createWithEngine(engine = MockEngine { request -> NimblMockResponseLambda(this, request) }, block = ::configureClient)

    @Provides
    @Singleton
    fun provideNimblService(httpClient: HttpClient): NimblSectionSource =
        NimblKtorService(httpClient)

    private fun configureClient(cfg: HttpClientConfig<*>) {
        // With expectSuccess on, a non-2xx response raises an exception instead of being returned
        // to the caller.
        cfg.expectSuccess = true
        cfg.install(ContentNegotiation) { configureContentNegotiation(this) }
        cfg.install(HttpTimeout) { configureTimeout(this) }
    }

    /**
     * The JSON settings are built inside configureJson, so any decoding option added there applies
     * to every response body.
     */
    private fun configureContentNegotiation(cfg: ContentNegotiationConfig) {
        cfg.json(
            Json {
                configureJson(this)
            },
        )
    }

    private fun configureJson(cfg: JsonBuilder) {
        // Response fields that the target classes do not declare are skipped instead of failing
        // decoding.
        cfg.ignoreUnknownKeys = true
    }

    private fun configureTimeout(cfg: HttpTimeoutConfig) {
        // The same 10 000 ms limit applies to connecting, to the whole request, and to idle time
        // on the socket.
        val defaultTimeoutMillis = 10_000L
        cfg.connectTimeoutMillis = defaultTimeoutMillis
        cfg.requestTimeoutMillis = defaultTimeoutMillis
        cfg.socketTimeoutMillis = defaultTimeoutMillis
    }
}
