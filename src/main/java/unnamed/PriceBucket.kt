package unnamed

/**
 * One bar of the intent flow's supply graph: the bar's price, which is the upper bound of its price
 * range, and how many listings fall in it.
 */
data class PriceBucket(val upperBound: Int, val count: Int)
