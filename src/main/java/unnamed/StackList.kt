/*
 * Wraps an ArrayList as a stack whose top is the last element. As an inline value class it adds no
 * wrapper object.
 */
package unnamed

@JvmInline
internal value class StackList<T>(
    private val backing: ArrayList<T> = ArrayList(),
) {
    fun clear() {
        backing.clear()
    }

    fun size(): Int = backing.size

    fun isEmpty(): Boolean = backing.isEmpty()

    fun isNotEmpty(): Boolean = !isEmpty()

    /**
     * Throws on an empty stack, as removeLast does.
     */
    fun last(): T = backing[size() - 1]

    fun get(index: Int): T = backing[index]

    fun removeLast(): T = backing.removeAt(size() - 1)

    fun add(value: T): Boolean = backing.add(value)

    fun toArray(): Array<T?> = backing.toTypedArray<Any?>() as Array<T?>
}
