package unnamed

/**
 * An interface representing a WebSocket connection.
 */
interface WebSocketConnection2 {

    /**
     * Send a text message down through the WebSocket connection.
     * @param message The message to be sent
     */
    fun send(message: String)

    /**
     * Send binary data down through the WebSocket connection.
     * @param data The data to be sent
     */
    fun send(data: ByteArray)

    /**
     * Closes this WebSocket connection.
     * @param code The code describing the cause of the connection close
     * @param reason The close reason
     */
    fun close(code: Int, reason: String)
}
