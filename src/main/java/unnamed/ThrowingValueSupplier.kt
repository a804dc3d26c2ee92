/*
 * Supplies no value: each createValue call throws NullPointerException.
 */
package unnamed

internal class ThrowingValueSupplier() : EmptyMarker3 {
  fun createValue(): Any? {
    throw NullPointerException()
  }
}
