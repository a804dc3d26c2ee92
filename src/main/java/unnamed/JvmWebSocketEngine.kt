/*
 * Opens web socket connections through an OkHttp factory that is built only on the first
 * successful connect. Once close sets the flag, later connect calls create no socket.
 */
package unnamed

import com.apollographql.apollo.network.websocket.JvmWebSocket
import okhttp3.WebSocket
import com.apollographql.apollo.network.websocket.WebSocketEngine
import android.net.ConnectivityManager.Errors

class JvmWebSocketEngine(
    webSocketFactory: () -> WebSocket.Factory
) : WebSocketEngine {
    /**
     * Wraps an existing factory in a lambda so both constructors share the lazy path.
     */
    constructor(webSocketFactory: WebSocket.Factory) : this({ webSocketFactory })

    private val factory: WebSocket.Factory by lazy { webSocketFactory() }

    private var closed = false

    override fun connect(
        url: String,
        headers: List<HttpHeader>,
        listener: SocketEventListener,
    ): WebSocketConnection2? {
        return if (closed) {
            // After close, no socket is created and the caller gets null.
            Errors.fail("JvmWebSocketEngine is closed")
            null
        } else {
            JvmWebSocket(factory, url, headers, listener)
        }
    }

    override fun close() {
        closed = true
    }
}
