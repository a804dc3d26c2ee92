/*
 * Exposes index and value properties whose getters always throw NullPointerException.
 */
package unnamed

class IndexedSlot {
  val index: Int
    get() = throw NullPointerException()
  val value: Any?
    get() = throw NullPointerException()
}
