/*
 * Iterates the set held by a builder and lets each returned element be removed through that
 * builder. It fails fast when the builder changes outside this iterator.
 */
package unnamed

internal class BuilderIterator<E>
internal constructor(private val builder: PersistentOrderedSetBuilder<E>) : PersistentOrderedSetIterator<E>(builder.firstElement, builder.hashMapBuilder), MutableIterator<E> {
    var lastReturned: E? = null

    private var canRemove = false

    private var expectedModCount = builder.hashMapBuilder.modCount


    override fun next(): E {
        checkForComodification()

        val next = super.next()
        this.lastReturned = next
        // Each next allows one remove. Remove clears this flag again, so two removes in a row
        // throw.
        canRemove = true
        return next
    }


    override fun remove() {
        checkCanRemove()

        @Suppress("UNCHECKED_CAST")
        (builder as MutableCollection<E?>).remove(lastReturned)
        lastReturned = null
        canRemove = false
        // Resyncs with the builder's count after its own removal, so the next call does not report
        // it as concurrent modification.
        expectedModCount = builder.hashMapBuilder.modCount
        index = index - 1
    }

    private fun checkForComodification() {
        if (builder.hashMapBuilder.modCount != expectedModCount)
            ConcurrentModificationThrower.throwException()
    }


    private fun checkCanRemove() {
        if (!canRemove)
            IllegalStateThrower.throwException()
    }
}
