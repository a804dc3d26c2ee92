/*
 * Converts sold-property GraphQL fragments into domain models. Each listing fragment becomes a
 * SoldListingItem, and a results fragment becomes SoldListingItems by running every listing it
 * holds through that same function. Money fields take the preformatted text from their nested
 * money fragment, and numeric areas and room counts become Floats.
 */
package se.torlenor.android.common.extensions.graph

import se.torlenor.android.apollo.fragment.GraphSoldListingResults
import se.torlenor.android.apollo.fragment.GraphSoldPropertyListing
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.domain.dtos.toDtoLabel
import se.torlenor.android.domain.models.SoldListingItem
import se.torlenor.android.domain.models.SoldListingItems

/**
 * Missing nested objects give null fields rather than failing. The location joins area and
 * municipality full name with a comma and skips null or empty parts, so an area of A with no
 * municipality gives just A.
 */
fun GraphSoldPropertyListing.toSoldListingItem(): SoldListingItem {
    return SoldListingItem(
        id = id,
        address = streetAddress,
        sellingPrice = sellingPrice?.fragments?.graphMoney?.formatted,
        location = listOf(
            area,
            municipality?.fullName,
        ).filter { it.isNotNullNorEmpty() }.joinNotNull(", "),
        squareMeterPrice = squareMeterSellingPrice?.fragments?.graphMoney?.formatted,
        livingArea = livingArea?.toFloat(),
        landArea = landArea?.toFloat(),
        supplementalArea = supplementalArea?.toFloat(),
        numberOfRooms = numberOfRooms?.toFloat(),
        soldAt = soldAt,
        brokerAgencyName = brokerAgency?.name,
        torlenorUrl = torlenorUrl,
        priceChangePercent = formattedPriceChangePercentageWithSign,
        labels = labels.map { it.fragments.graphLabel.toDtoLabel() },
        brokerAgencyLogoUrl = brokerAgency?.brokerCustomization?.resultCardLogo,
        formattedFee = fee?.fragments?.graphMoney?.formatted,
        housingFormEnum = housingForm?.fragments?.graphHousingForm?.symbol,
    )
}

fun GraphSoldListingResults.toSoldListingItems(): SoldListingItems {
    return SoldListingItems(
        total = total,
        list = listings.mapNotNull { item ->
            item.fragments.graphSoldPropertyListing.toSoldListingItem()
        }
    )
}
