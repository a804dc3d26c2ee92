/*
 * Holds the two states of a property detail view, Loading or Loaded; sealed, so a when over it
 * covers both without an else branch.
 */
package se.torlenor.soldpropertytimeline.ui

import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.SaleEvent

sealed interface PropertyDetailState {
    data object Loading : PropertyDetailState

    /**
     * Only address may be null; timeline and buildingHistory are ImmutableList, while infoItems
     * and similarSoldListings are plain List.
     */
    data class Loaded(
        val address: String?,
        val area: String,
        val housingFormGroup: HousingFormGroup,
        val timeline: ImmutableList<PriorSale>,
        val infoItems: List<ListingInfoState.Item>,
        val listingPage: ListingOrSoldPage,
        val similarSoldListings: List<SaleEvent>,
        val buildingHistory: ImmutableList<SaleEvent>,
    ) : PropertyDetailState
}
