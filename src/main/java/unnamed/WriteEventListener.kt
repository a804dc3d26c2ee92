/*
 * Callback that receives a byte count, as a Long, on a write event.
 */
package unnamed

interface WriteEventListener {
    fun onWriteEvent(bytes: Long)
}
