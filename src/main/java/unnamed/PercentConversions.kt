/*
 * Turns a percentage into a fraction as a Double, e.g. 25f gives 0.25.
 */
package unnamed

fun Float.toFraction(): Double = this / 100.0
