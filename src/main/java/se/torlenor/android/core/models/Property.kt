/*
 * Holds one property listing's data, mostly raw values paired with optional preformatted strings,
 * and turns them into display text. Each display getter prefers the preformatted value, then
 * formats the raw number with the Swedish locale, and returns an empty string when nothing usable
 * is set. Several fields are vars: isNeighbour is flipped on other instances when grouping nearby
 * listings. Distances between listings come from Android's Location.distanceBetween and are
 * compared against a fixed threshold.
 */
package se.torlenor.android.core.models

import android.content.Context
import android.content.res.Resources
import se.torlenor.android.R
import se.torlenor.android.common.extensions.dtos.hasHighlightedShowingLabel
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.core.network.dtos.Amenity
import se.torlenor.android.core.network.dtos.Broker
import se.torlenor.android.core.network.dtos.Calculator
import se.torlenor.android.core.network.dtos.HousingCooperative
import se.torlenor.android.core.network.dtos.Label
import se.torlenor.android.core.network.dtos.PriceTrend
import se.torlenor.android.core.network.dtos.SoldProperty
import se.torlenor.android.domain.deprecated.core.models.Coordinates
import se.torlenor.android.domain.deprecated.core.models.DisplayCustomization
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.domain.deprecated.core.models.Location
import se.torlenor.android.domain.deprecated.core.models.MediumProperty
import se.torlenor.android.domain.deprecated.core.models.Price
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.CustomDimension
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.ListingProduct
import se.torlenor.android.domain.dtos.PropertyPackage
import se.torlenor.android.domain.dtos.ShowingLiveStream
import se.torlenor.android.domain.dtos.VerifiedBidding
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale

/**
 * As a data class, equality and hashCode are structural over every constructor field, including
 * the mutable vars. Changing isNeighbour or isSaved therefore changes how an instance compares and
 * hashes, including while it sits in a LinkedHashSet.
 */
@Deprecated("We need to merge Property, PropertyItem and PropertyListing. Avoid using this.")
data class Property(
    val propertyId: String = "0",
    val soldPropertyId: String? = null,
    val price: Price = Price(),
    val priceFormatted: String? = null,
    val pricePerSquareMeter: Int = 0,
    val pricePerSquareMeterFormatted: String = "",
    val priceTrend: PriceTrend? = null,
    val fee: Double = 0.0,
    val feeFormatted: String? = null,
    val yearlyArrendeFee: Double = 0.0,
    val yearlyLeaseholdFee: Double = 0.0,
    val rooms: Float = 0f,
    val roomsFormatted: String? = null,
    val landArea: Float? = null,
    val formattedLandArea: String? = null,
    val livingArea: Float? = null,
    val formattedLivingAreaRange: String? = null,
    val supplementalArea: Float? = null,
    val totalAreaFormatted: String? = null,
    val torlenorUrl: String? = null,
    val brokerUrl: String? = null,
    val threeDUrl: String? = null,
    val videoUrl: String? = null,
    val recordedVideoUrl: String? = null,
    val isDeleted: Boolean = false,
    var isSaved: Boolean = false,
    val isUpcoming: Boolean = false,
    val isForeclosure: Boolean = false,
    val isOngoingBidding: Boolean = false,
    var isNewConstruction: Boolean = false,
    val isNewConstructionProject: Boolean = false,
    val isDeactivatedBeforeOpenHouse: Boolean = false,
    var isNeighbour: Boolean = false,
    var isTopListing: Boolean = false,
    val isProProject: Boolean = false,
    val hasLargeImage: Boolean = false,
    val daysOnTorlenor: Int? = null,
    var constructionYear: String? = null,
    val published: Date? = null,
    val publishedMonth: String? = null,
    var coastlineDistanceString: String? = null,
    var coastlineDistanceWithUnit: String? = null,
    var waterDistanceString: String? = null,
    var waterDistanceWithUnit: String? = null,
    val coordinates: Coordinates = Coordinates(0.0, 0.0),
    val location: Location = Location(),
    val thumbnail: Image? = null,
    val itemImageList: ArrayList<Image> = arrayListOf(),
    val totalImageCount: Int = 0,
    val floorPlanImages: List<Image>? = null,
    val broker: Broker? = null,
    val brokerAgency: BrokerAgency? = null,
    val description: String = "",
    val openHouses: List<OpenHouse> = emptyList(),
    var runningCost: Int = 0,
    val visitors: Int = -1,
    val housingForm: HousingForm = HousingForm(),
    val displayCustomization: DisplayCustomization = DisplayCustomization(),
    val tenureDisplay: String = "",
    val formattedFloor: String? = null,
    val housingCooperative: HousingCooperative? = null,
    val packagePurchase: PropertyPackage? = null,
    val activeProducts: List<ListingProduct>? = null,
    val similarProperties: List<MediumProperty>? = null,
    val similarSoldProperties: List<SoldProperty>? = null,
    val gaPageViewCustomDimensions: List<CustomDimension>? = null,
    val gaClickCustomDimensions: List<CustomDimension>? = null,
    val relevantAmenities: List<Amenity>? = null,
    val labels: List<Label>? = null,
    val liveStreams: List<ShowingLiveStream>? = null,
    val articles: List<Article>? = null,
    var topListingId: String = "",
    val verifiedBidding: VerifiedBidding? = null,
    val bankCalculators: List<Calculator>? = null
) {

    val address: String
        get() {
            return location.displayAddressOrAddress ?: ""
        }

    val brokerAgentEmail: String
        get() = broker?.email ?: ""

    val brokerAgentName: String
        get() = broker?.name ?: ""

    val brokerAgentPhone: String
        get() = broker?.phoneNumber ?: ""

    val brokerFirmName: String
        get() = brokerAgency?.name ?: ""

    // Truncates the fee with toInt before grouping; for example 3450.7 becomes "3 450" followed by
    // the localized per-month string. Zero or negative fees give an empty string.
    fun getFeeToDisplayString(context: Context): String {
        return if (fee > 0) {
            String.format(swedishLocale, "%,d", fee.toInt()) + " " + context.resources.getString(
                R.string.fee_per_month
            )
        } else {
            ""
        }
    }

    // Produces the same number as getFeeToDisplayString, but with a fixed unit suffix instead of a
    // string resource.
    val feeToDisplayString: String
        get() = if (fee > 0) {
            String.format(swedishLocale, "%,d", fee.toInt()) + " kr/mån"
        } else {
            ""
        }

    // Chooses one of four headers: the fee variants when fee is positive, otherwise the
    // service-cost variants. withExtraCosts picks the plural or combined form within each pair.
    fun getMonthlyFeeHeader(context: Context, withExtraCosts: Boolean): String {
        return if (fee > 0) {
            context.getString(if (withExtraCosts) R.string.monthly_fees else R.string.monthly_fee)
        } else {
            context.getString(if (withExtraCosts) R.string.services_costs else R.string.services_cost)
        }
    }

    // Returns the members of items within 15 meters of this listing that are not yet marked, and
    // sets isNeighbour on each of them as a side effect. Because marked listings are skipped,
    // repeated calls over the same set assign each listing to at most one group. This listing
    // itself is never marked. The comparison with this uses data-class equality, so a structurally
    // identical copy is also excluded.
    fun getNeighbouringProperties(items: LinkedHashSet<Property>): List<Property> {
        // filter runs to completion before map, so marking inside this call does not affect which
        // items pass the filter in the same call.
        return items.filter { property ->
            property != this
                    && getDistanceTo(property) < MAX_NEIGHBOURING_DISTANCE_IN_METERS
                    && !property.isNeighbour
        }.map { property ->
            property.isNeighbour = true
            property
        }
    }

    fun getPriceDisplayString(resources: Resources): String {
        return if (priceFormatted.isNotNullNorBlank()) {
            // The non-null assertion relies on isNotNullNorBlank having already excluded null.
            priceFormatted!!
        } else {
            resources.getString(R.string.missing_price)
        }
    }

    val priceValue: Int
        get() {
            return price.value
        }

    val pricePerSquareMeterDisplayString: String
        get() {
            // Values of zero or below count as missing, for example 52000 yields "52 000 kr/m²".
            return if (pricePerSquareMeter > 0) {
                String.format(swedishLocale, "%,d", pricePerSquareMeter) + " kr/m²"
            } else {
                ""
            }
        }

    fun getRunningCostToDisplayString(context: Context): String {
        return if (runningCost > 0) {
            String.format(swedishLocale, "%,d", runningCost) + " " + context.resources.getString(
                R.string.kr_per_year
            )
        } else {
            ""
        }
    }

    // Falls back in order: the server-formatted land area, then the raw landArea formatted with
    // its unit, then an empty string.
    val landAreaDisplayString: String
        get() = formattedLandArea ?: landArea?.let { with(NumberFormats) { it.formatAreaWithUnit() } }
        ?: ""

    // Same fallback chain as the land area, but the raw value uses the no-grouping formatter.
    val livingAreaDisplayString: String
        get() = formattedLivingAreaRange ?: livingArea?.let {
            with(NumberFormats) { it.formatAreaNoGroupingWithUnit() }
        } ?: ""

    val locationsDisplayString: String
        get() = location.toDisplayString()

    val highlightShowings: Boolean
        get() = labels.hasHighlightedShowingLabel()

    val supplementalAreaDisplayString: String
        get() = supplementalArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } } ?: ""

    // A room count of exactly 0f is treated as absent. Fractional counts such as 2.5 are passed to
    // the formatter unchanged.
    val roomsToDisplayString: String
        get() = roomsFormatted ?: if (rooms != 0f) with(NumberFormats) { rooms.formatRoomsWithUnit() } else ""

    // Same logic as roomsToDisplayString, except the unit label comes from the localized rooms
    // resource.
    fun getRoomsToDisplayString(resources: Resources): String {
        return roomsFormatted ?: if (rooms != 0f) {
            with(NumberFormats) { rooms.formatRoomsWithUnit(resources.getString(R.string.rooms)) }
        } else {
            ""
        }
    }

    // -1 is the constructor default and means unknown. Zero visitors still prints "0".
    val visitsDisplayString: String
        get() = if (visitors > -1) {
            String.format(swedishLocale, "%,d", visitors)
        } else {
            ""
        }

    // The fee is truncated to whole kronor before formatting and suffixed with the localized
    // per-year string. Zero or negative gives an empty string.
    fun getYearlyArrendeFeeFormatted(context: Context): String {
        return if (yearlyArrendeFee > 0) {
            String.format(swedishLocale, "%,d", yearlyArrendeFee.toInt()) + " " + context.resources.getString(
                R.string.kr_per_year
            )
        } else {
            ""
        }
    }

    fun getYearlyLeaseholdFeeFormatted(context: Context): String {
        return if (yearlyLeaseholdFee > 0) {
            String.format(swedishLocale, "%,d", yearlyLeaseholdFee.toInt()) + " " + context.resources.getString(
                R.string.kr_per_year
            )
        } else {
            ""
        }
    }

    fun hasCoordinates() = coordinates.hasCoordinates()

    // Only strictly positive values count. This is a different test from shouldShowBankCalculator,
    // which ignores fee here and accepts any non-zero value.
    fun hasExtraCosts() = yearlyArrendeFee > 0.0 || yearlyLeaseholdFee > 0.0 || runningCost > 0

    fun isBrokerUrlMissing() = brokerUrl.isNullOrEmpty()

    // Takes the first open house in the list as given; the list is not sorted here.
    fun nextOpenHouse(): String {
        return openHouses.firstOrNull()?.getMinimizedString() ?: ""
    }

    fun shouldShowBankCalculator(): Boolean {
        // Any non-zero runningCost or fee enables the calculator, so negative values also qualify.
        return runningCost != 0 || fee != 0.0
    }

    // Calculates the distance between two Properties
    // Distance is measured in meters (m)
    private fun getDistanceTo(torlenorItem: Property?): Float {
        // Make array to hold output
        val results = FloatArray(3)
        // Set default value greater than max neighbouring distance (MAX_NEIGHBOURING_DISTANCE_IN_METERS)
        results[0] = 99f

        // When either side lacks coordinates or the argument is null, results[0] keeps its 99
        // sentinel. Since 99 exceeds the 15 m threshold, such listings never count as neighbours.
        if (torlenorItem != null &&
            hasCoordinates() && torlenorItem.hasCoordinates()
        ) {
            // distanceBetween writes the distance into results[0] and the bearings into results[1]
            // and results[2]. That is why the array needs three slots even though only the first
            // is read.
            android.location.Location.distanceBetween(
                coordinates.latitude, coordinates.longitude,
                torlenorItem.coordinates.latitude, torlenorItem.coordinates.longitude,
                results
            )
        }
        return results[0]
    }

    companion object {
        /**
         * Used by every "%,d" format call in this class, so grouping separators follow Swedish
         * conventions regardless of the device locale.
         */
        private val swedishLocale = Locale("sv", "SE")
        /**
         * An Int compared against a Float distance, so the check is strict: a listing exactly 15.0
         * m away is not a neighbour.
         */
        private const val MAX_NEIGHBOURING_DISTANCE_IN_METERS = 15
    }
}
