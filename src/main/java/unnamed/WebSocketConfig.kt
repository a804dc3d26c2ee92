package unnamed
import io.ktor.websocket.WebSocketExtension

/**
 * WebSocket session with ping and timeout settings.
 */
public interface WebSocketConfig : WebSocketConnection {
    /**
     * Both values are in milliseconds and stay settable after creation.
     */
    public var timeoutMillis: Long
    public var pingIntervalMillis: Long
    public fun start(negotiatedExtensions: List<WebSocketExtension<*>>)
}
