/*
 * Supplies Android-backed Ktor client engines: create builds a fresh HttpClientOptions, runs the
 * caller's block on it, then hands the configured options to AndroidClientEngine.
 */
package unnamed

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.android.AndroidClientEngine
import io.ktor.client.engine.HttpClientEngineFactory as HttpEngineFactory

/**
 * Factory of the Android based client engine.
 */
public object AndroidEngineFactory : HttpEngineFactory<HttpClientOptions> {
    override fun create(block: Transformer<in HttpClientOptions, UnitSingleton>): HttpClientEngine {
        val config = HttpClientOptions()
        block.invoke(config)
        return AndroidClientEngine(config)
    }

    /**
     * Equality is by type only, and the constant hashCode stays consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AndroidEngineFactory
    }

    override fun hashCode(): Int = 885084173

    override fun toString(): String = "Android"
}
