/*
 * Holds a list of price buckets as bars together with integer rangeStart and rangeEnd.
 */
package unnamed

data class SupplyGraph(
    val bars: List<PriceBucket>,
    val rangeStart: Int,
    val rangeEnd: Int,
)
