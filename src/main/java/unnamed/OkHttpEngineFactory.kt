/*
 * A Ktor engine factory that builds an OkHttpEngine from a new OkHttpClientConfig after the
 * caller's configuration block has been applied to it. Its string form is "OkHttp".
 */
package unnamed

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.engine.HttpClientEngineFactory as HttpEngineFactory

public data object OkHttp : HttpEngineFactory<OkHttpClientConfig> {
    override fun create(block: OkHttpClientConfig.() -> Unit): HttpClientEngine =
        OkHttpEngine(OkHttpClientConfig().apply(block))

    override fun toString(): String = "OkHttp"
}
