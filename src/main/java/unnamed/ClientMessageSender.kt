/*
 * Sends a client message over the socket as text or as bytes, by type.
 */
package unnamed

private fun WebSocketConnection2.dispatchClientMessage(
    clientMessage: TextProvider,
) {
  when (clientMessage) {
    is TextValue3 -> send(clientMessage.text)
    is ByteArrayProvider -> send(clientMessage.bytes)
  }
}
