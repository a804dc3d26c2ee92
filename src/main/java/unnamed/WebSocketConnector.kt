package unnamed

/**
 * An interface to connect to a WebSocketClient.
 */
@Deprecated("The websocket implementation has moved to 'com.apollographql.apollo.network.websocket'. See https://go.apollo.dev/ak-v5-websockets for more details.")
interface WebSocketConnector {
    /**
     * Connect to a WebSocketClient
     * @param url The url to connect to
     * @param headers The headers to be used when upgrading the connection
     *
     * @return A connected WebSocketClient
     */
    suspend fun connect(url: String, headers: List<HttpHeader>): WebSocketClient
}
