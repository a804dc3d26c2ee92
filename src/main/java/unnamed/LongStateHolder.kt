/*
 * Top-level mutable holder for a StateSource of Long, null until something assigns it.
 */
package unnamed

var longState: StateSource<Long>? = null
