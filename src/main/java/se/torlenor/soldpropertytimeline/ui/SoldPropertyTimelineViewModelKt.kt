/*
 * Maps both listing kinds into the same Loaded state and builds the ordered timeline entries the
 * screen shows.
 */
package se.torlenor.soldpropertytimeline.ui

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.SoldListing
import unnamed.SoldPropertyTimelineListing

/**
 * A sold listing has no asking price, info items, similar listings or building history, so those
 * stay empty. The area joins the non-null parts, so an area "A" with a null municipality gives
 * "A".
 */
internal fun asUiState(
    listing: SoldListing,
) = PropertyDetailState.Loaded(
    address = listing.address,
    area = listOfNotNull(
        listing.area,
        listing.municipality,
    ).joinToString(separator = ", "),
    housingFormGroup = listing.housingForm?.primaryGroup
        ?: HousingFormGroup.OTHERS,
    timeline = buildList<PriorSale> {
        listing.saleHistory.forEach { add(PriorSale.Sale(it)) }
        // The construction year entry always comes last, and a null year becomes an empty string.
        add(PriorSale.ConstructionYear(listing.legacyConstructionYear.orEmpty()))
    }.toImmutableList(),
    infoItems = emptyList(),
    listingPage = listing.listingPage,
    similarSoldListings = persistentListOf(),
    buildingHistory = persistentListOf(),
)

internal fun asUiState(
    listing: SoldPropertyTimelineListing,
) = PropertyDetailState.Loaded(
    address = listing.address,
    area = listing.area,
    housingFormGroup = listing.housingFormGroup,
    timeline = buildList<PriorSale> {
        add(PriorSale.ForSale(askingPrice = listing.askingPrice))
        // An active listing with no history gets a NoPriorSales marker between ForSale and the
        // construction year.
        if (listing.saleHistory.isEmpty()) {
            add(PriorSale.NoPriorSales)
        } else {
            listing.saleHistory.forEach { add(PriorSale.Sale(it)) }
        }
        add(PriorSale.ConstructionYear(listing.constructionYear.orEmpty()))
    }.toImmutableList(),
    infoItems = listing.infoItems,
    listingPage = listing.listingPage,
    similarSoldListings = listing.similarSoldListings,
    buildingHistory = listing.buildingHistory,
)
