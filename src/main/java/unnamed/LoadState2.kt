/*
 * Three load states. Only Ready is active, and Failure carries a message.
 */
package unnamed

sealed class LoadState2(val active: Boolean) {
  object Idle : LoadState2(false)
  object Ready : LoadState2(true)
  class Failure(val message: String) : LoadState2(false)
}
