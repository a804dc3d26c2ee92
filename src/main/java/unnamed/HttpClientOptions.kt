/*
 * Holds HTTP client settings: connect and read timeouts, plus hooks that adjust HTTP and HTTPS
 * connections.
 */
package unnamed

import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection

class HttpClientOptions : ClientConfig() {
    var connectTimeout: Int = 100000
    var readTimeout: Int = 100000
    /**
     * Both hooks default to functions that leave the connection unchanged.
     */
    var httpsConfigurator: Transformer<HttpsURLConnection, Unit> = Companion::noOpHttps
    var httpConfigurator: Transformer<HttpURLConnection, Unit> = Companion::noOpHttp

    private companion object {
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun noOpHttps(connection: HttpsURLConnection) {}
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic fun noOpHttp(connection: HttpURLConnection) {}
    }
}
