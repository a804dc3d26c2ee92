/*
 * Single-method interface returning a Float, callable as a function.
 */
package unnamed

fun interface FloatSupplier {
        operator fun invoke(): Float
    }
