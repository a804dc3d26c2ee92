/*
 * True for every Flexibility value except INFLEXIBLE.
 */
package unnamed

internal fun Flexibility.isFlexible() = this != Flexibility.INFLEXIBLE
