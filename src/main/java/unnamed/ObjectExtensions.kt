/*
 * An extension on any non-null receiver that does nothing and returns Unit.
 */
package unnamed

fun Any.assertReceiverNotNull() = Unit
