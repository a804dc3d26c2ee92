/*
 * Sealed hierarchy with one case, Rum, which holds a throwable, a message and a thread list.
 */
package unnamed

sealed class RumEvent {
  data class Rum(
    val throwable: Throwable,
    val message: String,
    val threads: List<ThreadInfo>,
  ) : RumEvent()
}
