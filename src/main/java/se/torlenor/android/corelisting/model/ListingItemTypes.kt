/*
 * Chooses which listing info item types are shown for each housing form, and in what order.
 * itemTypesFor maps a HousingFormEnum to one of eight fixed lists, and related forms share one
 * list. withPriceItemTypes can then put the three price types ahead of that list. Every list
 * begins with HousingForm and none holds a price type, so prepending never creates duplicates.
 * Forms not named in the when fall to the else branch, which calls unreachable().
 */
package se.torlenor.android.corelisting.model

import se.torlenor.android.corelisting.model.ListingInfoState.ItemType
import se.torlenor.android.domain.dtos.HousingFormEnum
import unnamed.unreachable

object ListingItemTypes {
    /**
     * Apartments are the only form that shows Floor. Like row houses and other forms they show
     * Fee, and they show no Tenure or LandArea.
     */
    val apartmentItemTypes = listOf(
        ItemType.HousingForm,
        ItemType.NumberOfRooms,
        ItemType.LivingArea,
        ItemType.Floor,
        ItemType.Fee,
        ItemType.RunningCost,
    )

    val houseItemTypes = listOf(
        ItemType.HousingForm,
        ItemType.Tenure,
        ItemType.NumberOfRooms,
        ItemType.LivingArea,
        ItemType.LandArea,
        ItemType.EnergyClass,
        ItemType.RunningCost,
    )

    val rowHouseItemTypes = listOf(
        ItemType.HousingForm,
        ItemType.Tenure,
        ItemType.NumberOfRooms,
        ItemType.LivingArea,
        ItemType.Fee,
        ItemType.RunningCost,
    )

    val vacationHomeItemTypes = listOf(
        ItemType.HousingForm,
        ItemType.Tenure,
        ItemType.NumberOfRooms,
        ItemType.LivingArea,
        ItemType.LandArea,
        ItemType.RunningCost,
    )

    val plotItemTypes = listOf(
        ItemType.HousingForm,
        ItemType.Tenure,
        ItemType.LandArea,
        ItemType.RunningCost,
        ItemType.TimesViewed,
    )

    /**
     * Homesteads and agricultural and foresting estates share this list. It is the shortest one,
     * with no rooms, areas or running cost.
     */
    val farmItemTypes = listOf(
        ItemType.HousingForm,
        ItemType.Tenure,
        ItemType.TimesViewed,
    )

    val estateItemTypes = listOf(
        ItemType.HousingForm,
        ItemType.NumberOfRooms,
        ItemType.LivingArea,
        ItemType.LandArea,
        ItemType.RunningCost,
    )

    val otherItemTypes = listOf(
        ItemType.HousingForm,
        ItemType.Tenure,
        ItemType.NumberOfRooms,
        ItemType.LivingArea,
        ItemType.LandArea,
        ItemType.Fee,
        ItemType.RunningCost,
    )

    /**
     * Prepends the "with price" item types to the provided filter.
     * These include:
     * - Asking price
     * - Price change
     * - Price per square meter
     */
    fun withPriceItemTypes(filter: List<ItemType>): List<ItemType> = listOf(
        ItemType.AskingPrice,
        ItemType.PriceChange,
        ItemType.PricePerSquareMeter,
    ) + filter

    /**
     * Example: withPriceItemTypes(itemTypesFor(PLOT)) yields AskingPrice, PriceChange,
     * PricePerSquareMeter, HousingForm, Tenure, LandArea, RunningCost, TimesViewed.
     */
    fun itemTypesFor(housingForm: HousingFormEnum) = when (housingForm) {
        HousingFormEnum.APARTMENT -> apartmentItemTypes
        HousingFormEnum.HOUSE -> houseItemTypes

        HousingFormEnum.ROW_HOUSE,
        HousingFormEnum.TWIN_HOUSE,
        HousingFormEnum.LINKED_HOUSE,
        HousingFormEnum.TERRACED_HOUSE,
        -> rowHouseItemTypes

        HousingFormEnum.VACATION_HOME,
        HousingFormEnum.VACATION_HOUSE,
        HousingFormEnum.WINTERIZED_VACATION_HOME,
        -> vacationHomeItemTypes

        HousingFormEnum.PLOT -> plotItemTypes

        HousingFormEnum.HOMESTEAD,
        HousingFormEnum.AGRICULTURAL_ESTATE,
        HousingFormEnum.FORESTING_ESTATE,
        -> farmItemTypes

        HousingFormEnum.ESTATE_WITHOUT_CULTIVATION -> estateItemTypes

        // UNKNOWN shares the other list, so an unrecognised form still gets seven item types.
        HousingFormEnum.OTHER,
        HousingFormEnum.UNKNOWN,
        -> otherItemTypes

        else -> unreachable()
    }
}
