package se.torlenor.android.core.tracking

import com.google.android.gms.analytics.HitBuilders
import se.torlenor.android.bank.BankManager
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.models.Property
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.network.dtos.SoldProperty
import se.torlenor.android.v2.model.ListingDefaultCustomDimensions

/**
 * Shared custom dimensions for GA event and screen-view hits. The indices are the ones the listing
 * screens send (ListingDefaultCustomDimensions): 23 listing id, 2 for sale or upcoming, 4 broker
 * agency, 8 housing form, 11 location, 89-91 media.
 */
fun <T : HitBuilders.HitBuilder<T>> T.withPropertyId(id: String?): T =
    setCustomDimension(23, id ?: "")

fun <T : HitBuilders.HitBuilder<T>> T.withBrokerAgencyName(brokerAgencyName: String): T =
    setCustomDimension(4, brokerAgencyName)

/**
 * A null property leaves the hit unchanged.
 */
fun <T : HitBuilders.HitBuilder<T>> T.withProperty(property: Property?): T = apply {
    property ?: return@apply
    ListingDefaultCustomDimensions(
        propertyId = property.propertyId,
        isUpcoming = property.isUpcoming,
        brokerFirm = property.brokerAgency?.name,
        housingForm = property.housingForm.name,
        location = property.location.areaOrEmpty,
        videoUrl = property.videoUrl,
        threeDUrl = property.threeDUrl,
        floorPlanImages = !property.floorPlanImages.isNullOrEmpty(),
    ).toGaCustomDimensionList().forEach { setCustomDimension(it.identifier, it.value) }
}

/**
 * A null sold property leaves the hit unchanged.
 */
fun <T : HitBuilders.HitBuilder<T>> T.withSoldPropertyItem(property: SoldProperty?): T = apply {
    property ?: return@apply
    setCustomDimension(23, property.id)
    setCustomDimension(4, property.brokerAgency?.name ?: "")
    setCustomDimension(8, property.housingForm?.name ?: "")
    setCustomDimension(11, property.area ?: "")
}

/**
 * Only the values whose dimension index the app defines are sent: item id, broker agency, object
 * type and location.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : HitBuilders.HitBuilder<T>> T.withSoldPropertyDetails(
    itemId: String,
    daysOnTorlenor: String,
    brokerAgencyName: String,
    monthlyFees: String,
    objectType: String,
    rights: String?,
    livingAreaSq: String,
    livingAreaLand: String,
    location: String,
    itemPrice: String,
    priceSq: String,
    roomCount: String,
    itemAddress: String,
    tax: String,
): T = apply {
    setCustomDimension(23, itemId)
    setCustomDimension(4, brokerAgencyName)
    setCustomDimension(8, objectType)
    setCustomDimension(11, location)
}

/**
 * The app defines no dimension index for listing-search filters; AnalyticsTracker sends
 * publishedSince (24) itself.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : HitBuilders.HitBuilder<T>> T.withListingSearch(listingSearch: ListingSearch?): T = this

/**
 * The app defines no dimension or metric index for the bank view.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : HitBuilders.HitBuilder<T>> T.withBankView(bankManager: BankManager, bankView: Int): T = this

/**
 * RemoteConfigManager reports the ongoing experiments; the app defines no dimension index for them.
 */
@Suppress("UNUSED_PARAMETER")
fun <T : HitBuilders.HitBuilder<T>> T.withExperiments(remoteConfigManager: RemoteConfigManager): T = this
