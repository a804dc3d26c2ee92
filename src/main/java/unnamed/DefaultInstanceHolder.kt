/*
 * Holds a shared BooleanValue instance created with false.
 */
package unnamed

val instance = BooleanValue(false)
