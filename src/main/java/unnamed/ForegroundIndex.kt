/*
 * Pairs a foreground flag with an optional index as a ForegroundIndexed.
 */
package unnamed

class ForegroundIndex(val isForeground: Boolean, val index: Int?): ForegroundIndexed
