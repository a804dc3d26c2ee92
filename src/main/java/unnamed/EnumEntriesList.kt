/*
 * Presents an enum's entry array as a read-only list. Membership and index lookups check only the
 * slot at an element's ordinal, so they take constant time but assume each entry sits at its
 * ordinal position.
 */
package unnamed

import java.io.Serializable
import java.util.RandomAccess
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries

class EnumEntriesList<T : Enum<T>>(@JvmField val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, RandomAccess, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        kotlin.collections.AbstractList.Companion.b(index, entries.size)
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        // the element must have the ordinal of its position
        return entries.getOrNull(element.ordinal) === element
    }

    /**
     * Example: for an entry with ordinal 2, the result is 2 only if entries[2] is that same
     * instance. A shorter array, or a different entry in that slot, gives -1.
     */
    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) === element)
            ordinal
        else
            -1
    }

    /**
     * Only one position is ever checked, so the last index is always the same as the first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
