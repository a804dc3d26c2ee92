package unnamed

import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.Anchor

/**
 * An anchor to a table slot. [location] is [Int.MIN_VALUE] once the anchor is no longer valid;
 * the current index is resolved with [SlotWriter.anchorIndex] and [SlotTable.anchorIndex].
 */
class SlotAnchor(var location: Int) : Anchor {

    /**
     * Only Int.MIN_VALUE marks an invalid anchor; any other location counts as valid.
     */
    override val valid: Boolean
        get() = location != Int.MIN_VALUE

    /**
     * The table or writer turns location into an index.
     */
    fun toIndexIn(slots: SlotTable): Int = slots.anchorIndex(this)
    fun toIndexIn(writer: SlotWriter): Int = writer.anchorIndex(this)

    override fun toString(): String = "${super.toString()}{ location = $location }"
}
