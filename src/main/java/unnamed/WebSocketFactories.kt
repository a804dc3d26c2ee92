/*
 * Creates JvmWebSocketEngine instances, either from a function that builds Apollo's default OkHttp
 * client or from a WebSocket.Factory the caller supplies.
 */
package unnamed

import com.apollographql.apollo.network.defaultOkHttpClientBuilder
import okhttp3.WebSocket

/**
 * An OkHttpClient is a WebSocket.Factory, so the built client is returned as one.
 */
fun createOkHttpClientBuilder(): WebSocket.Factory {
    return defaultOkHttpClientBuilder
        .build()
}

fun createDefaultWebSocketEngineFactory(): SocketEngine {
    return JvmWebSocketEngine(::createOkHttpClientBuilder)
}

fun createWebSocketEngineFactory(
    webSocketFactory: WebSocket.Factory
): SocketEngine = JvmWebSocketEngine(webSocketFactory)
