/*
 * Reports a feature as on: isEnabled takes no input and returns true.
 */
package unnamed

fun isEnabled(): Boolean = true
