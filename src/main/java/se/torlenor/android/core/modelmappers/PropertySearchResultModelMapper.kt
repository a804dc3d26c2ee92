/*
 * Converts network search DTOs into the older core search-result models. `map` creates the
 * `PropertySearchResult` container and gets its meta part from the injected meta mapper. It then
 * sends every listing through `mapItem`, which builds one `Property` per `PropertyListing`.
 * `mapItem` fills absent numbers with zero, or -1 for the view count, and absent strings with
 * empty text. It passes open houses and similar listings to their own injected mappers. The class
 * keeps no mutable state of its own, so the single injected instance can be shared.
 */
package se.torlenor.android.core.modelmappers

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.common.extensions.dtos.getAreaString
import se.torlenor.android.common.extensions.dtos.getImageList
import se.torlenor.android.common.extensions.dtos.getRecordedVideoUrl
import se.torlenor.android.common.extensions.dtos.isDeactivatedBeforeOpenHouse
import se.torlenor.android.common.extensions.dtos.isDeleted
import se.torlenor.android.common.extensions.dtos.isProProject
import se.torlenor.android.common.extensions.dtos.hasLargeImage
import se.torlenor.android.common.extensions.dtos.toImage
import se.torlenor.android.common.kotlin.extensions.convertToDate
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.core.models.Property
import se.torlenor.android.core.models.PropertySearchResult
import se.torlenor.android.core.network.dtos.PropertyListing
import se.torlenor.android.core.network.dtos.SearchListings
import se.torlenor.android.domain.deprecated.core.models.Coordinates
import se.torlenor.android.domain.deprecated.core.models.DisplayCustomization
import se.torlenor.android.domain.deprecated.core.models.Location
import se.torlenor.android.domain.deprecated.core.models.Price
import se.torlenor.android.domain.dtos.ExperimentCustomization
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.PropertyPackage

@Singleton
@Deprecated(message = "Use Domain models or Apollo models")
class PropertySearchResultModelMapper @Inject constructor(
        private val openHouseModelMapper: OpenHouseModelMapper,
        private val modelMapper: PropertySearchResultMetaModelMapper,
        private val mediumPropertyModelMapper: MediumPropertyModelMapper
) {

    /**
     * Always returns an object, even when the customization or its broker logo is missing; in that
     * case only the logo URL inside it is null.
     */
    private fun getDisplayCustomization(expCustomization: ExperimentCustomization?): DisplayCustomization {
        val brokerLogoUrl = expCustomization?.brokerLogo?.url
        return DisplayCustomization(brokerLogoUrl)
    }

    /**
     * A null `searchListings` still yields a non-null result: the property list is empty, the
     * page-view dimensions are null, and null is passed on to the meta mapper.
     */
    fun map(searchListings: SearchListings?): PropertySearchResult {
        return PropertySearchResult().apply {
            searchResultMeta = modelMapper.map(searchListings)

            // The list is filled in listing order, with one `Property` per listing and no
            // de-duplication, so indexes line up with the DTO's `listings`.
            properties = ArrayList()
            searchListings?.listings?.forEach {
                properties.add(mapItem(it))
            }

            // Taken from the search as a whole; each mapped `Property` carries its own page-view
            // and click dimensions separately.
            gaPageViewCustomDimensions = searchListings?.gaPageViewCustomDimensions
        }
    }

    /**
     * Arguments are passed by position, except the last two, so their order must match the
     * `Property` constructor exactly. Inserting or moving one silently shifts every later value
     * into the wrong parameter.
     */
    fun mapItem(propertyListing: PropertyListing): Property {
        // The formatted price, square-metre price and fee texts prefer the "lowest" variant over
        // the plain formatted amount. If both are absent, the price and fee texts stay null but
        // the square-metre text becomes "". `listingType` "ProjectUnit" forces new construction to
        // true, and "Project" does the same for new-construction project, whatever the boolean
        // flags say. Missing coordinates become (0.0, 0.0), which cannot be told apart from a real
        // point there. A missing `timesViewed` becomes -1 so that it differs from a real count of
        // zero.
        return Property(
                propertyListing.id,
                propertyListing.soldListing?.id,
                Price(propertyListing.askingPrice?.amount ?: 0),
                propertyListing.formattedLowestPrice ?: propertyListing.askingPrice?.formatted,
                propertyListing.squareMeterPrice?.amount ?: 0,
                propertyListing.formattedLowestSquareMeterPrice ?: propertyListing.squareMeterPrice?.formatted
                ?: "",
                propertyListing.priceTrend,
                propertyListing.fee?.amount?.toDouble() ?: 0.0,
                propertyListing.formattedLowestFee ?: propertyListing.fee?.formatted,
                propertyListing.yearlyArrendeFee?.amount?.toDouble() ?: 0.0,
                propertyListing.yearlyLeaseholdFee?.amount?.toDouble() ?: 0.0,
                propertyListing.numberOfBedrooms ?: 0.0f,
                propertyListing.formattedRoomsRange,
                propertyListing.landArea,
                propertyListing.formattedLandArea,
                propertyListing.livingArea,
                propertyListing.formattedLivingAreaRange,
                propertyListing.supplementalArea,
                propertyListing.getAreaString(),
                propertyListing.listingTorlenorUrl,
                propertyListing.listingBrokerUrl,
                propertyListing.threeDAttachment?.url,
                propertyListing.videoAttachment?.videoTorlenorUrl,
                propertyListing.getRecordedVideoUrl(),
                propertyListing.isDeleted, //deleted
                propertyListing.isSaved,
                propertyListing.isUpcoming,
                propertyListing.isForeclosure,
                propertyListing.isBiddingOngoing,
                propertyListing.listingType == "ProjectUnit" || propertyListing.isNewConstruction, // newConstruction
                propertyListing.listingType == "Project" || propertyListing.isNewConstructionProject, // newConstructionProject
                propertyListing.isDeactivatedBeforeOpenHouse,
                false,
                false,
                propertyListing.isProProject, // proProject
                propertyListing.hasLargeImage(),
                propertyListing.daysOnTorlenor,
                propertyListing.legacyConstructionYear,
                propertyListing.publishedAt?.convertToDate(),
                propertyListing.publishedAt?.let { DatetimeFormats.formatMonthYear(it) },
                propertyListing.coastlineDistance,
                null,
                propertyListing.closestWaterDistance,
                null,
                Coordinates(propertyListing.coordinates?.lat ?: 0.0, propertyListing.coordinates?.long
                        ?: 0.0),
                Location.Builder
                        .setAddress(propertyListing.title)
                        .setArea(propertyListing.area)
                        .setPrimary(propertyListing.municipality?.fullName ?: "")
                        .createLocation(),
                propertyListing.thumbnail.toImage(),
                propertyListing.getImageList().toCollection(ArrayList()),
                propertyListing.images?.total ?: 0,
                propertyListing.floorPlanImages?.map { it.toImage() }?.toCollection(ArrayList()),
                propertyListing.broker,
                propertyListing.brokerAgency,
                propertyListing.description ?: "",
                openHouseModelMapper.map(propertyListing.upcomingOpenHouses ?: ArrayList()),
                propertyListing.runningCosts?.amount ?: 0,
                propertyListing.timesViewed ?: -1,
                propertyListing.housingForm ?: HousingForm(),
                getDisplayCustomization(propertyListing.expCustomization),
                propertyListing.tenure?.name ?: "",
                propertyListing.formattedFloor ?: "",
                propertyListing.housingCooperative,
                propertyListing.packagePurchase ?: PropertyPackage.BASIC,
                propertyListing.activeProducts,
                mediumPropertyModelMapper.map(propertyListing.similarListings),
                propertyListing.similarSoldListings,
                propertyListing.gaPageViewCustomDimensions,
                propertyListing.gaClickCustomDimensions,
                propertyListing.relevantAmenities,
                propertyListing.labels,
                propertyListing.activeLiveStreams,
                propertyListing.articles,
                verifiedBidding = propertyListing.verifiedBidding,
                bankCalculators = propertyListing.livingCostCalculatorGroup?.calculators,
        )
    }
}
