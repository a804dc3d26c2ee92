package se.torlenor.android.corelisting.model

import se.torlenor.android.domain.dtos.HousingFormGroup

/**
 * Equality compares every field, so two states with the same items but different optional fields
 * are not equal.
 */
data class ListingInfoState(
    val items: List<Item>,
    val housingForm: HousingFormGroup,
    val isPriceChangeNegative: Boolean? = null,
    val compactFilter: List<ItemType>? = null,
) {
    /**
     * A single value of a given [ItemType], with an optional [ItemAction].
     */
    data class Item(
        val value: String,
        val type: ItemType,
        val action: ItemAction? = null,
    )

    /**
     * The type of [Item].
     */
    enum class ItemType {
        HousingForm,
        Tenure,
        NumberOfRooms,
        LivingArea,
        SupplementalArea,
        LandArea,
        Balcony,
        Patio,
        Floor,
        ConstructionYear,
        HousingCooperative,
        Fee,
        ArendeeFee,
        LeaseFee,
        RunningCost,
        PricePerSquareMeter,
        TimesViewed,
        EnergyClass,
        AskingPrice,
        PriceChange,
    }

    // Optional action attached to an item
    enum class ItemAction {
        /**
         * These share names with ItemType constants, so qualify them when both enums are imported.
         */
        ServiceCost,
        EnergyClass,
        TimesViewed,
    }
}
