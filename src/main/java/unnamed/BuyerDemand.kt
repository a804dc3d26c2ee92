/*
 * Holds buyer-demand figures: two text ratios, a rising-price flag and median days to sell.
 */
package unnamed

data class BuyerDemand(
  val location: DisplayPrice,
  val avgListingViewers: String,
  val avgSoldPriceToAskingPrice: String,
  val isPriceIncreasing: Boolean,
  val medianDaysToSell: Int,
)
