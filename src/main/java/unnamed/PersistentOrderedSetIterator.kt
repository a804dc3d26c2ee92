/*
 * Iterates the elements of a PersistentOrderedSetBuilder and can remove them through the builder.
 * remove() is allowed once after each next(). Before every next(), modCount is compared with the
 * builder's map to catch changes made outside the iterator.
 */
package unnamed

internal class PersistentOrderedSetIterator<E>(private val builder: PersistentOrderedSetBuilder<E>) : OrderedSetIterator<E>(builder.firstElement, builder.hashMap), MutableIterator<E> {
    private var lastValue: E? = null
    private var canRemove = false
    private var modCount = builder.hashMap.modCount

    private fun checkModCount() {
        if (builder.hashMap.modCount != modCount) {
            ConcurrentModificationThrower.raise()
        }
    }

    private fun checkCanRemove() {
        if (!canRemove) {
            IllegalStateThrower.raise()
        }
    }

    override fun next(): E {
        checkModCount()
        return super.next().also {
            lastValue = it
            canRemove = true
        }
    }

    override fun remove() {
        checkCanRemove()
        FunctionReferenceFactory.asMutableSet(builder).remove(lastValue)
        lastValue = null
        canRemove = false
        // Takes the new count after its own removal, so the following next() does not raise.
        modCount = builder.hashMap.modCount
        index = index - 1
    }
}
