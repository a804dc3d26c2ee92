/*
 * Read-only list holding one value at a fixed index, where lookups at any other index return null.
 */
package unnamed

internal class SingletonList<T : Any>(val value: T, val index: Int) : ReadOnlyList<T>() {
  override fun get(index: Int): T? {
    // For SingletonList("a", 3), get(3) returns "a" while get(0) returns null.
    return if (index == this.index) value else null
  }

  override fun getSize(): Int {
    return 1
  }

  override  operator fun iterator(): Iterator<T> {
    return object : Iterator<T> {
      private var pending = true
      override fun hasNext(): Boolean {
        return pending
      }

      override fun next(): T {
        if (pending) {
          pending = false
          return value
        } else {
          throw NoSuchElementException()
        }
      }
    }
  }

    override fun set(index: Int, element: T) {
        // Writes are rejected with IllegalStateException, whatever the index.
        throw IllegalStateException()
    }
}
