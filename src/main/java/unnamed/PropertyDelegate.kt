/*
 * Contract for a read-only delegate that yields a V from a receiver and a property description.
 */
package unnamed

interface PropertyDelegate<T, V> {
  fun getValue(
    thisRef: T,
    property: KPropertyInfo<*>,
  ): V
}
