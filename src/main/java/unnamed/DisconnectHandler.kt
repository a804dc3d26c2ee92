/*
 * Wraps a supplied block and runs it on every disconnect() call.
 */
package unnamed

class DisconnectHandler(private val disconnectBlock: () -> Unit) {
  fun disconnect() {
    disconnectBlock()
  }
}
