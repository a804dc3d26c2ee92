/*
 * Pairs a year with a Float epoch; equality compares both values.
 */
package unnamed

data class YearLabel (val year: Int, val epoch: Float)
