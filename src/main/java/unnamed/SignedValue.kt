package unnamed

internal fun GraphBuyerDemand.toDisplayModel(): BuyerDemand {
    val demandLocation = this.location.location
    return BuyerDemand(
        location = DisplayPrice(
            id = demandLocation.identifier,
            name = demandLocation.fullName,
            type = demandLocation.type.name
        ),
        listingViewers = this.avgListingViewers.value,
        P50SoldPriceToAsk = this.avgSoldPriceToAskingPrice.value,
        isPriceAboveAsk = !this.avgSoldPriceToAskingPrice.value.isNegative(),
        P50DaysToSell = this.approxP50DaysToSell
    )
}

/**
 * Tests only the first character; "0" is not negative, so isPriceAboveAsk becomes true for it.
 */
private fun String.isNegative() = startsWith('-') || startsWith('\u2212') // hyphen-minus or unicode minus sign
