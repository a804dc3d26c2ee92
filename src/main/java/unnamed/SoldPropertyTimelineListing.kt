/*
 * State for a sold property's timeline screen: address, area, housing form, price and year text,
 * three lists of sale events, info items and the analytics page. All collections are
 * ImmutableList, so an instance cannot be changed after it is built.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.corelisting.model.ListingInfoState
import se.torlenor.android.domain.dtos.HousingFormGroup

/**
 * Price and construction year are stored as ready-made display text, for example "8 950 000 kr",
 * not as numbers.
 */
data class SoldPropertyTimelineListing(
    val address: String?,
    val area: String,
    val housingFormGroup: HousingFormGroup,
    val askingPrice: String?,
    val constructionYear: String?,
    val saleHistory: ImmutableList<SaleEvent>,
    val similarSoldListings: ImmutableList<SaleEvent>,
    val buildingHistory: ImmutableList<SaleEvent>,
    val infoItems: ImmutableList<ListingInfoState.Item>,
    val listingPage: ListingOrSoldPage.ListingPage,
) {
    companion object {
        /**
         * Fixed sample instance. Its similarSoldListings list is empty, so anything using it also
         * covers the empty-list case. Sale history and building history each hold one
         * SaleEvent.sample(), and the seven info items cover one value of each item type.
         */
        val SAMPLE = SoldPropertyTimelineListing(
            address = "Exempelgatan 1",
            area = "Krylbo, Avesta kommun",
            housingFormGroup = HousingFormGroup.HOUSES,
            askingPrice = "8 950 000 kr",
            constructionYear = "1924",
            saleHistory = persistentListOf(
                SaleEvent.sample()
            ),
            similarSoldListings = persistentListOf(),
            buildingHistory = persistentListOf(
                SaleEvent.sample()
            ),
            infoItems = persistentListOf(
                ListingInfoState.Item("Villa", ListingInfoState.ItemType.HousingForm),
                ListingInfoState.Item("Äganderätt", ListingInfoState.ItemType.Tenure),
                ListingInfoState.Item("10 rum", ListingInfoState.ItemType.NumberOfRooms),
                ListingInfoState.Item("530 m²", ListingInfoState.ItemType.LandArea),
                ListingInfoState.Item("120 m²", ListingInfoState.ItemType.LivingArea),
                ListingInfoState.Item("A", ListingInfoState.ItemType.EnergyClass),
                ListingInfoState.Item("186 348 kr/år", ListingInfoState.ItemType.RunningCost),
            ),
            listingPage = ListingOrSoldPage.ListingPage.Example,
        )
    }
}
