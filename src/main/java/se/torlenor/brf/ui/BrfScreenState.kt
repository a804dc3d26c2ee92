/*
 * Models the screen as exactly one of three states: Loading, Error, or Loaded with its content.
 * Loaded holds each section as a nested data class, and most sections are nullable, while footer
 * and topBrokers are always required. The state links to BrfEvent in two places: InfoItem may
 * carry one as infoSheet, and Loaded holds a nullable ReportError.
 */
package se.torlenor.brf.ui

import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.ImmutableList
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.nest.icons.IconType

sealed interface BrfScreenState {
    data object Loading : BrfScreenState

    data object Error : BrfScreenState

    data class Loaded(
        val description: String?,
        val aboutItems: ImmutableList<InfoItem>?,
        val economyItems: ImmutableList<InfoItem>?,
        val annualReport: AnnualReport?,
        val footer: String,
        val forSaleListings: ForSaleListings?,
        val soldListings: SoldListings?,
        val topBrokers: ImmutableList<BrokerItem>,
        val map: MapState?,
        val reportError: BrfEvent.ReportError?
    ) : BrfScreenState

    /**
     * Both fields are non-null, so a map is either fully given or left null in Loaded.
     */
    data class MapState(
        val coordinates: LatLng,
        val housingFormGroup: HousingFormGroup
    )

    data class ForSaleListings(
        val title: String,
        val subtitle: String,
        val items: ImmutableList<ListingCardData>
    )

    data class SoldListings(
        val title: String,
        val subtitle: String,
        val items: ImmutableList<SoldItem>
    )

    data class SoldItem(
        val listingId: String,
        val title: String,
        val subtitle: String,
        val price: String
    )

    data class BrokerItem(
        val brokerId: String,
        val name: String,
        val subtitle: String?,
        val imageUrl: String?
    )

    /**
     * infoSheet defaults to null, so items built without it carry no event.
     */
    data class InfoItem(
        val title: String,
        val subtitle: String?,
        val value: String?,
        val trailingIcon: IconType?,
        val infoSheet: BrfEvent? = null
    )

    data class AnnualReport(
        val label: String,
        val url: String
    )
}
