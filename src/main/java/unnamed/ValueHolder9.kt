/*
 * Mutable box for a nullable value; @JvmField exposes value to Java as a plain field.
 */
package unnamed

class ValueHolder<T> {
  @JvmField
  var value: T? = null

  fun get(): T? {
    return value
  }
}
