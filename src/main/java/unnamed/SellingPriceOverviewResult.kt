/*
 * Pairs a period label with an optional price overview; DEFAULT uses a 36-month label.
 */
package unnamed

data class SellingPriceOverviewResult(
  val numberOfMonths: String = "",
  val result: SellingPriceOverview? = null,
) {

  companion object {
    val DEFAULT = SellingPriceOverviewResult(
      numberOfMonths = "36 månader",
      result = SellingPriceOverview.EMPTY
    )
  }
}
