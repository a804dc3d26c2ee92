package unnamed

import io.ktor.utils.io.KtorDsl
import java.net.Proxy
import kotlinx.coroutines.CoroutineDispatcher

/**
 * All settings are mutable; dispatcher and proxy start null, and concurrency starts at four
 * requests.
 */
@KtorDsl
public open class ClientConfig {
    /**
     * Dispatcher for http requests.
     */
    public var dispatcher: CoroutineDispatcher? = null

    /**
     * Proxy for http requests.
     */
    public var proxy: Proxy? = null

    /**
     * Defines how many requests can be sent concurrently.
     */
    public var concurrency: Int = 4
}
