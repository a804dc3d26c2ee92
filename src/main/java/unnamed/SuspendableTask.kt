/*
 * A task that can be resumed, applied, checked for completion and cancelled.
 */
package unnamed

internal interface SuspendableTask {
    fun isComplete(): Boolean
    fun apply()
    fun resume(shouldPause: Toggleable): Boolean
    fun cancel()
}
