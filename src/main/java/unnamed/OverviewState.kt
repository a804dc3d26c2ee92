/*
 * A result list item that wraps one SellingPriceOverviewResult.
 */
package unnamed

class OverviewState(
    val overview: SellingPriceOverviewResult
) : ResultListItem
