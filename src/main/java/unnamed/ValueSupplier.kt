/*
 * Single-method interface that returns an untyped, possibly null value.
 */
package unnamed

interface ValueSupplier {
  fun getValue(): Any?
}
