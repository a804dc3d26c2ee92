/*
 * Converts a Duration to fractional milliseconds via whole microseconds: 1500 µs gives 1.5.
 */
package unnamed

import kotlin.time.Duration

fun Duration.toDoubleMillis(): Double = this.inWholeMicroseconds.div(1000.0)
