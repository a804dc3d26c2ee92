package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Array with atomic element access that grows when an element is set at an index beyond its
 * current length. Reading past the end returns null.
 */
class GrowableAtomicArray<T>(initialLength: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(initialLength)

    fun size(): Int = array.length()

    fun get(index: Int): T? {
        // The array is read once so the length check and the read use the same instance. A
        // negative index throws.
        val a = array
        if (index < a.length()) return a.get(index)
        return null
    }

    fun set(index: Int, value: T) {
        val a = array
        val len = a.length()
        if (index < len) {
            // no need to grow array, simple case
            a.set(index, value)
        } else {
            // need to grow & copy array
            val newLen = (index + 1).coerceAtLeast(len * 2)
            // The array at least doubles: length 4 with index 5 gives 8, and index 20 gives 21.
            val newArray = AtomicReferenceArray<T>(newLen)
            // first copy all items, starting from a[0]
            for (i in 0 until len) newArray.set(i, a.get(i))
            // then put item a[index]
            newArray.set(index, value)
            // and switch array
            array = newArray
        }
    }
}
