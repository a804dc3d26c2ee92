/*
 * Gives lists slice views without copying: SubList keeps the source, an offset and a size, and
 * reads through to the source.
 */
package unnamed

import kotlin.collections.AbstractList

internal interface SubListable<E> : List<E>, ExtendedCollection<E> {
    override fun subList(fromIndex: Int, toIndex: Int): SubListable<E> = SubList(this, fromIndex, toIndex)

    private class SubList<E>(source: SubListable<out E>, fromIndex: Int, toIndex: Int) : AbstractList<E>(), SubListable<E> {
        @Suppress("UNCHECKED_CAST")
        private val source = source as SubListable<E>
        private val offset = fromIndex
        private val end = toIndex
        private var _size: Int = 0

        init {
            checkRangeIndexes(fromIndex, toIndex, source.size)
            _size = toIndex - fromIndex
        }

        override val size: Int
            get() = _size

        override fun get(index: Int): E {
            checkElementIndex(index, _size)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): SubListable<E> {
            checkRangeIndexes(fromIndex, toIndex, _size)
            // A view of a view points straight at the original source, so subList(1, 3) on a view
            // starting at 2 becomes SubList(source, 3, 5).
            return SubList(source, fromIndex + offset, offset + toIndex)
        }

    }
}
