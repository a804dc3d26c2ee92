/*
 * Builds the message naming the dropped item, only when invoked.
 */
package unnamed

class DroppedItemMessage(private val item: String) : () -> String {
    override fun invoke(): String = "Dropped item in BackPressuredBlockingQueue queue: $item"
}
