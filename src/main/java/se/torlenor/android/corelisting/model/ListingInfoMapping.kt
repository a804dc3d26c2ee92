/*
 * Turns listing domain objects into a ListingInfoState for display: a list of labelled Items plus
 * the housing form group, a negative-price-change flag and a compact filter of item types. Sold
 * listings get their items from asSoldInfoItems and every other ListingLike from asFullInfoItems.
 * Both builders use listOfNotNull, so each field that is null, empty or zero is dropped, and the
 * argument order fixes the display order. Whether times viewed appears depends on daysListed,
 * which reads the current clock, so the same listing can map differently on different days.
 */
package se.torlenor.android.corelisting.model

import se.torlenor.android.apollo.type.AmenityKind
import se.torlenor.android.corelisting.model.ListingInfoState.Item
import se.torlenor.android.corelisting.model.ListingInfoState.ItemAction
import se.torlenor.android.corelisting.model.ListingInfoState.ItemType
import se.torlenor.android.domain.dtos.HousingFormGroup
import unnamed.DeactivatedBeforeOpenHouseListing
import unnamed.ListingLike
import java.util.concurrent.TimeUnit
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import unnamed.SellerInfo
import unnamed.ProjectUnitListing
import unnamed.SoldListing

/**
 * housingForm may be null here, so the group falls back to OTHERS and compactFilter stays null.
 * Otherwise compactFilter is the item types for the symbol, extended with price item types. The
 * flag is true only for a negative amount in cents: -150000 gives true, while 0 or a missing
 * priceChange gives false.
 */
fun SoldListing.asListingInfoState(): ListingInfoState = ListingInfoState(
    items = asSoldInfoItems(),
    housingForm = housingForm?.primaryGroup ?: HousingFormGroup.OTHERS,
    isPriceChangeNegative = priceChange?.amountInCents?.let { it.compareTo(0L) == -1 } ?: false,
    compactFilter = housingForm?.symbol?.let(ListingItemTypes::itemTypesFor)
        ?.let { ListingItemTypes.withPriceItemTypes(it) },
)

/**
 * housingForm is non-null here, so there is no fallback, and compactFilter has no price item
 * types. isPriceChangeNegative is not passed, so it takes ListingInfoState's default.
 */
fun ListingLike.asListingInfoState(): ListingInfoState = ListingInfoState(
    items = asFullInfoItems(),
    housingForm = housingForm.primaryGroup,
    compactFilter = ListingItemTypes.itemTypesFor(housingForm.symbol)
)

/**
 * Some fields exist only on certain subtypes, so the when blocks pick them out. Floor comes only
 * from ProjectUnitListing and DeactivatedBeforeOpenHouseListing, and housing cooperative only from
 * ActiveListing and ProjectUnitListing. Times viewed needs a known publish date no more than 30
 * days old: 12 days keeps it, while 31 days or no date drops it. Balcony and patio text is
 * isAvailable as "true" or "false", so an amenity marked unavailable still yields an item.
 */
fun ListingLike.asFullInfoItems(): List<Item> = listOfNotNull(
    Item(housingForm.name, ItemType.HousingForm),
    tenure.takeIf { it.isNotEmpty() }?.let { Item(it, ItemType.Tenure) },
    numberOfRooms?.takeIf { it != 0.0 }?.let {
        // A room count of exactly 0.0 is treated as unknown and skipped. Other counts are narrowed
        // to Float before formatRooms.
        Item(
            with(NumberFormats) { it.toFloat().formatRooms() },
            ItemType.NumberOfRooms
        )
    },
    formattedLivingArea?.takeIf { it.isNotEmpty() }?.let { Item(it, ItemType.LivingArea) },
    formattedSupplementalArea?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.SupplementalArea) },
    formattedLandArea?.takeIf { it.isNotEmpty() }?.let { Item(it, ItemType.LandArea) },
    relevantAmenities.find { it.kind == AmenityKind.BALCONY }?.isAvailable
        ?.let { Item(it.toString(), ItemType.Balcony) },
    relevantAmenities.find { it.kind == AmenityKind.PATIO }?.isAvailable
        ?.let { Item(it.toString(), ItemType.Patio) },
    when (this) {
        is ProjectUnitListing -> formattedFloor
        is DeactivatedBeforeOpenHouseListing -> formattedFloor
        else -> null
    }?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.Floor) },
    constructionYear?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.ConstructionYear) },
    when (this) {
        is ActiveListing -> housingCooperative
        is ProjectUnitListing -> housingCooperative
        else -> null
    }?.name?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.HousingCooperative) },
    fee?.formatted?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.Fee) },
    yearlyArendeeFee?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.ArendeeFee) },
    yearlyLeaseFee?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.LeaseFee) },
    runningCosts?.formatted?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.RunningCost, ItemAction.ServiceCost) },
    squareMeterPrice?.formatted?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.PricePerSquareMeter) },
    // Times viewed is only shown during the first 30 days of the listing
    when (this) {
        is ActiveListing -> sellerInfo.daysListed?.takeIf { it <= 30 }?.let { timesViewed }
        is ProjectUnitListing -> sellerInfo.daysListed?.takeIf { it <= 30 }?.let { timeViewed }
        else -> null
    }
        ?.let { Item(it.toString(), ItemType.TimesViewed, ItemAction.TimesViewed) },
    when (this) {
        is ActiveListing -> energyClass
        is ProjectUnitListing -> energyClass
        is DeactivatedBeforeOpenHouseListing -> energyClass
        else -> null
    }
        ?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.EnergyClass, ItemAction.EnergyClass) }
)

/**
 * Lists the price figures first, then the same property fields as the full list, with null-safe
 * access throughout. There are no times-viewed, energy-class, arendee-fee or lease-fee items here.
 */
private fun SoldListing.asSoldInfoItems() = listOfNotNull(
    squareMeterSellingPrice?.formatted?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.PricePerSquareMeter) },
    askingPrice?.formatted?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.AskingPrice) },
    formattedPriceChangePercentageWithSign
        ?.let { percentage ->
            val priceChangeMoneyFormatted = priceChange?.formatted?.let {
                // Only non-negative amounts get a sign added, so "-50 000" stays as it is and "50
                // 000" becomes "+50 000".
                if (it.startsWith("-")) it else "+$it"
            }
            // This gives text such as "+50 000 (+3%)", or just the percentage when priceChange is
            // missing. There is no item at all without a percentage.
            Item(priceChangeMoneyFormatted?.let { "$it ($percentage)" } ?: percentage, ItemType.PriceChange)
        },
    housingForm?.name?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.HousingForm) },
    tenure?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.Tenure) },
    numberOfRooms?.takeIf { it != 0.0 }
        ?.let {
            // As in the full list, a room count of 0.0 yields no item.
            Item(
                with(NumberFormats) { it.toFloat().formatRooms() },
                ItemType.NumberOfRooms
            )
        },
    formattedLivingArea?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.LivingArea) },
    formattedSupplementalArea?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.SupplementalArea) },
    formattedLandArea?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.LandArea) },
    relevantAmenities?.find { it.kind == AmenityKind.BALCONY }?.isAvailable
        ?.let { Item(it.toString(), ItemType.Balcony) },
    relevantAmenities?.find { it.kind == AmenityKind.PATIO }?.isAvailable
        ?.let { Item(it.toString(), ItemType.Patio) },
    formattedFloor?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.Floor) },
    legacyConstructionYear?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.ConstructionYear) },
    housingCooperative?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.HousingCooperative) },
    fee?.formatted?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.Fee) },
    runningCosts?.formatted?.takeIf { it.isNotEmpty() }
        ?.let { Item(it, ItemType.RunningCost, ItemAction.ServiceCost) }
)

/** Whole days since the listing was published, or null when its publication date is unknown. */
private val SellerInfo.daysListed: Long?
    get() = publishedAt?.let { TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - it.time) }
