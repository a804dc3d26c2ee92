package unnamed

import androidx.compose.runtime.Composable
import se.torlenor.android.myhome.ui.details.sections.buyerdemand.BuyerDemandDetailBottomSheetContent

/**
 * Holds the composable lambda that shows the bottom sheet content with sample buyer demand data.
 */
internal object BuyerDemandSingletons {
  /**
   * Fixed sample values. The counts and trend are passed as ready-formatted display strings, not
   * as numbers.
   */
  val buyerDemandContent: @Composable () -> Unit = @Composable {
    val buyerDemand = BuyerDemand(
      region = DisplayPrice("12345", "Södermalm, Stockholm", "DISTRICT"),
      buyerDemandCount = "1 234",
      viewCountTrend = "+3,2 %",
      includesNearbyRegion = true,
      lastMonthChange = 21
    )

    BuyerDemandDetailBottomSheetContent(
      buyerDemand = buyerDemand
    )
  }
}
