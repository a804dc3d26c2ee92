/*
 * Maps buyer demand data to its display model, reading the price direction from the sign of a
 * formatted string.
 */
package unnamed

internal fun GraphBuyerDemand.toDisplayModel(): BuyerDemand {
    val demandLocation = this.location.graphLocation
    // isPriceIncreasing is true unless the formatted ratio starts with a minus sign: "−3 %" gives
    // false, while "0 %" or "+2 %" gives true.
    return BuyerDemand(
        location = DisplayPrice(
            identifier = demandLocation.id,
            displayName = demandLocation.fullName,
            type = demandLocation.type.name
        ),
        avgListingViewers = this.avgListingViewers.formatted,
        avgSoldPriceToAskingPrice = this.avgSoldPriceToAskingPrice.formatted,
        isPriceIncreasing = !this.avgSoldPriceToAskingPrice.formatted.isNegative(),
        medianDaysToSell = this.approxP50DaysToSell
    )
}

private fun String.isNegative() = startsWith('-') || startsWith('\u2212') // hyphen-minus or unicode minus sign
