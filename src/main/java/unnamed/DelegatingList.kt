/*
 * Implements MutableList by forwarding every index-based operation to delegate, while
 * DelegatingCollection receives the same list for the collection-level operations.
 */
package unnamed

public class DelegatingList<E>(
    public var delegate: MutableList<E>,
) : DelegatingCollection<E>(delegate), MutableList<E> {
    override fun add(index: Int, element: E): Unit = delegate.add(index, element)
    override fun addAll(index: Int, elements: Collection<E>): Boolean = delegate.addAll(index, elements)
    override fun get(index: Int): E = delegate.get(index)
    override fun indexOf(element: E): Int = delegate.indexOf(element)
    override fun removeAt(index: Int): E = delegate.removeAt(index)
    override fun lastIndexOf(element: E): Int = delegate.lastIndexOf(element)
    /**
     * Iterators and subList come straight from delegate, so changes made through them reach the
     * delegate without passing through this wrapper.
     */
    override fun listIterator(): MutableListIterator<E> = delegate.listIterator()
    override fun set(index: Int, element: E): E = delegate.set(index, element)
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> =
            delegate.subList(fromIndex, toIndex)
    override fun listIterator(index: Int): MutableListIterator<E> =
            delegate.listIterator(index)
}
