/*
 * Keeps key-value pairs in insertion order by pairing a MutableScatterMap index, used for lookup,
 * with a doubly linked list of Node entries, used for order. put appends a new node at the tail
 * and links it in. remove drops the node from the index, unlinks it from the list and flags it as
 * removed. Both iterations walk the list from one end and skip flagged nodes. The entries handed
 * to callers are the live nodes themselves.
 */
package unnamed

import androidx.collection.MutableScatterMap

class InsertionOrderedMap<K : Any, V : Any> {
    private val index = MutableScatterMap<K, Node<K, V>>()
    private var head: Node<K, V>? = null
    private var tail: Node<K, V>? = null

    /**
     * Lookup uses only the index, with no walk of the list.
     */
    fun getEntry(key: K): Map.Entry<K, V>? = index[key]

    fun contains(key: K): Boolean = index.containsKey(key)

    val eldestEntry: Map.Entry<K, V>?
        get() {
            // On an empty map, ErrorHelpers.throwNoSuchElementException is called; the null return
            // after it is reached only if that call returns.
            head?.let { return it }
            ErrorHelpers.throwNoSuchElementException("Collection is empty.")
            return null
        }

    /**
     * Follows previous links starting from tail; generateSequence stops at the first null link,
     * which comes just past head.
     */
    fun forEachReversed(action: (Map.Entry<K, V>) -> Unit) =
        generateSequence(tail) { it.previous }.forEach {
            // A node can be flagged yet still be reached here if the action removes both the
            // current node and the one after it.
            if (!it.isRemoved()) {
                action(it)
            }
        }

    fun forEach(action: (Map.Entry<K, V>) -> Unit) =
        generateSequence(head) { it.next }.forEach {
            if (!it.isRemoved()) {
                action(it)
            }
        }

    val newestEntry: Map.Entry<K, V>?
        get() {
            tail?.let { return it }
            ErrorHelpers.throwNoSuchElementException("Collection is empty.")
            return null
        }

    /**
     * Returns the same node as newestEntry, but on an empty map it returns null instead of calling
     * the error helper.
     */
    val tailEntry: Map.Entry<K, V>? get() = tail

    /**
     * An existing key is left as it is: the old value is returned and the new one is dropped. For
     * example, put(a, 1) followed by put(a, 2) returns 1, and a still maps to 1 in its original
     * position.
     */
    fun put(key: K, value: V): V? {
        val existing = index[key]
        if (existing != null) {
            return existing.value
        }
        val node = Node(key, value)
        index[key] = node
        // tail is null only when the list is empty, so the first node becomes both head and tail.
        if (tail == null) {
            head = node
            tail = node
        } else {
            tail?.next = node
            node.previous = tail
            tail = node
        }
        return null
    }

    fun remove(key: K): V? {
        val node = index.remove(key) ?: return null
        // A node with no previous node is the head, so head moves to its successor; in the same
        // way, a node with no next node is the tail, so tail moves back.
        if (node.previous == null) {
            head = node.next
        } else {
            node.previous?.next = node.next
        }
        if (node.next == null) {
            tail = node.previous
        } else {
            node.next?.previous = node.previous
        }
        // The removed node keeps its own next and previous links, so an iteration standing on it
        // can still step onward, while the flag makes both forEach variants skip it.
        node.markRemoved()
        return node.value
    }

    fun size(): Int = index.size

    /**
     * A list node that also serves as the Map.Entry handed out to callers.
     */
    class Node<K, V>(
        override val key: K,
        override val value: V
    ) : Map.Entry<K, V> {
        var next: Node<K, V>? = null
        var previous: Node<K, V>? = null
        private var removed = false

        fun isRemoved(): Boolean = removed

        fun markRemoved() {
            removed = true
        }

        /**
         * Equality compares key and value only, ignoring the links and the removed flag, which
         * keeps it consistent with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                other === this -> true
                other !is Node<*, *> -> false
                else -> when {
                    key != other.key -> false
                    value != other.value -> false
                    else -> true
                }
            }
        }

        override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)

        override fun toString(): String = "Entry(key=" + key + ", value=" + value + ")"
    }
}
