package unnamed

interface Countable {
  /**
   * @return The number of elements in this data structure
   */
  fun size(): Int
  /**
   * Removes every element, after which size() returns 0.
   */
  fun clear()
}
