/*
 * Returns this channel wrapped in ClosingByteWriteChannel together with the suspend onClose
 * callback.
 */
package unnamed

fun WriteChannel.withCloseHandler(onClose: suspend () -> Unit): WriteChannel {
  return ClosingByteWriteChannel(this, onClose)
}
