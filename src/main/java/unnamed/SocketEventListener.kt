package unnamed

/**
 * Interface for handling events from a web socket.
 */
interface SocketEventListener {
  /** Invoked when the socket is successfully opened. */
  fun onOpen()

  /**
   * Invoked when a text message is received.
   * @param text The received message as a string.
   */
  fun onMessage(text: String)

  /**
   * Invoked when a binary message is received.
   * @param data The received message as bytes.
   */
  fun onMessage(data: ByteArray)

  /**
   * Invoked when the socket is closed.
   * @param code The status code indicating the reason for closure.
   * @param reason The human-readable reason for closure.
   */
  fun onClosed(code: Int?, reason: String?)

  /**
   * Invoked when an error occurs on the socket.
   * @param cause BaseRuntimeException that caused the error.
   */
  fun onError(cause: BaseRuntimeException)
}
