/*
 * Loads one sold listing with an Apollo GraphQL query and turns the result into a SoldListing
 * wrapped in a ContentState. getSoldListing runs the query and chooses the success or error state.
 * mapToSoldListing copies fields from the first returned listing and hands broker, image,
 * similar-card and analytics work to private helpers. buildSoldListing builds a separate
 * SoldListingPage of analytics values from the same query node, with prices converted through
 * amountInKr and areas rounded. Apart from the injected client the class keeps no state, so calls
 * do not depend on each other.
 */
package se.torlenor.android.listingdetails.listing.data

import com.apollographql.apollo.ApolloClient
import kotlin.coroutines.cancellation.CancellationException
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.Listing
import se.torlenor.android.common.analytics.ga4.model.ListingStatus
import se.torlenor.android.common.analytics.ga4.model.SoldListingPage
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.dtos.ContentState
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.listingdetails.utils.amountInKr
import se.torlenor.android.listingdetails.utils.getFirmLogoUrl
import se.torlenor.android.listingdetails.utils.getPhotoAttribution
import se.torlenor.android.listingdetails.utils.toAward
import se.torlenor.android.listingdetails.utils.toDtoImage
import se.torlenor.android.listingdetails.utils.toGa4Amenities
import se.torlenor.android.listingdetails.utils.toListingHousingForm
import apollo.SoldListingQuery
import math.NumberRounding
import model.BrokerFirmDto
import model.BrokerPersonDto
import model.BrokerSet
import model.SoldListing
import fragment.BrokerPerson
import se.torlenor.android.domain.dtos.HousingForm

/**
 * Implements SoldListingService on top of the given ApolloClient.
 */
class SoldListingGraphService(private val apolloClient: ApolloClient) : SoldListingService {

    companion object {
        /**
         * Sent as the second query variable on every request, next to the listing id.
         */
        private const val IMAGES_LIMIT = 100
    }

    // The query always requests IMAGES_LIMIT images, whatever imagesLimit is.
    override suspend fun getSoldListing(
        id: String,
        imagesLimit: Int
    ): ContentState<SoldListing, SoldListingService.ListingError> = try {
        // execute suspends until the response arrives, and the result is checked below before any
        // data is read.
        val response = apolloClient.query(SoldListingQuery(id, IMAGES_LIMIT)).execute()
        // Any GraphQL error maps to NotFound, even if data came back too. Null data or null
        // listings gives Failure. An empty listings list makes first() throw
        // NoSuchElementException, which the generic catch below also turns into Failure.
        when {
            response.hasErrors() -> ContentState.Error(SoldListingService.NotFound)
            else -> response.data?.listings?.first()?.let { ContentState.Success(mapToSoldListing(it)) }
                ?: ContentState.Error(SoldListingService.Failure)
        }
    } catch (e: CancellationException) {
        // Cancellation must not be swallowed by the broader Exception catch that follows.
        throw e
    } catch (e: Exception) {
        // Coroutine CancellationException is rethrown above, so a cancelled call propagates the
        // cancellation instead of returning Failure.
        ContentState.Error(SoldListingService.Failure)
    }

    /**
     * Nullable nested nodes become null fields through safe calls. Awards, amenities, media and
     * the similar-card lists are read directly and mapped in their original order.
     */
    private fun mapToSoldListing(si: SoldListingQuery.Listing): SoldListing {
        return SoldListing(
            awards = si.awards.map { it.award.toAward() },
            id = si.id,
            askingPrice = si.askingPrice?.price,
            alias = si.alias,
            broker = extractBroker(si),
            coordinates = si.location?.coordinates,
            brokerFirmLogoUrl = si.brokerFirmNode?.firm?.getFirmLogoUrl(),
            agentPhone = si.brokerContact?.person?.phone,
            agentName = si.agentName,
            agentTitle = si.agentTitle,
            agentEmail = si.agentEmail,
            oldPrice = si.oldPrice?.price,
            finalPrice = si.finalPrice?.price,
            minPrice = si.minPrice?.price,
            maxPrice = si.maxPrice?.price,
            soldPrice = si.soldPrice?.price,
            ownerName = si.ownerName,
            soldDate = si.soldDate,
            roomCount = si.roomCount,
            constructionYearSpan = getConstructionYearSpan(si.constructionYears),
            housingForm = si.housingFormNode?.housingForm?.toListingHousingForm(),
            tenureLabel = si.tenure?.label,
            livingArea = si.formattedLivingArea,
            brokerUrl = si.brokerUrl,
            brokerFirmId = si.brokerFirmId,
            brokerageUrl = si.brokerageUrl,
            ga4Data = buildSoldListing(si),
            amenities = si.amenities.map { it.amenity },
            propertyImages = extractPropertyImages(si),
            photoAttribution = si.media.photoCredit?.photoCredit?.getPhotoAttribution(),
            hasMedia = si.media.items.isNotEmpty(),
            similarListings = extractSimilarListings(si),
            similarSoldListings = extractSimilarSoldListings(si)
        )
    }

    /**
     * Enum names are lowercased for analytics, so a tenure type named OWNERSHIP is sent as
     * "ownership". Areas go through NumberRounding.round, and ancillaryArea is first converted to
     * Double. soldDate is formatted with DatetimeFormats.formatTracking only when it is present.
     */
    private fun buildSoldListing(si: SoldListingQuery.Listing) = SoldListingPage(
        listing = Listing(
            status = ListingStatus.SOLD,
            id = si.listingId,
            housingForm = getGraphHousingForm(si)?.toListingHousingForm()?.housingFormEnum?.name?.lowercase(),
            tenure = si.tenure?.type?.name?.lowercase(),
            amenities = si.amenities.map { it.amenity }.toGa4Amenities(),
            description = si.alias,
            imageUrls = si.imageEntries.map { it.url },
            areaName = si.areaName?.name,
            municipality = si.municipality?.name,
            brokerData = getBrokerData(si),
            price = si.soldPrice?.price?.amountInKr(),
            priceMax = si.askingPrice?.price?.amountInKr(),
            livingArea = si.livingArea?.let { NumberRounding.round(it) },
            landArea = si.plotArea?.let { NumberRounding.round(it) },
            plotCount = si.oldPrice?.price?.amountInKr(),
            roomCount = si.roomCount?.toFloat(),
            supplementalArea = si.ancillaryArea?.let { NumberRounding.round(it.toDouble()) },
            imageTypes = si.imageEntries.map { it.label },
            photoAttribution = si.media.photoCredit?.photoCredit?.name,
            imageCount = si.media.images.count,
            hasVideo = si.media.items.isNotEmpty()
        ),
        listingPath = si.id,
        finalPrice = si.finalPrice?.price?.amountInKr(),
        minimumPrice = si.minPrice?.price?.amountInKr(),
        soldDate = si.soldDate?.let { DatetimeFormats.formatTracking(it) }
    )

    /**
     * Used by getBrokerData to fill in the agent name.
     */
    private fun getGraphBroker(si: SoldListingQuery.Listing): BrokerPerson? = si.brokerContact?.person

    /**
     * Returns the same node that mapToSoldListing converts with toListingHousingForm.
     */
    private fun getGraphHousingForm(si: SoldListingQuery.Listing): HousingForm? = si.housingFormNode?.housingForm

    /**
     * The phone field is always an empty string here, while the person's phone is set inside
     * brokerPerson. Each of the person and firm parts is null when its node is missing.
     */
    private fun extractBroker(si: SoldListingQuery.Listing): BrokerSet = BrokerSet(
        phone = "",
        profileUrl = si.brokerContact?.person?.profileUrl?.value,
        brokerPerson = si.brokerContact?.person?.let {
            BrokerPersonDto(
                name = it.name,
                userId = it.id,
                phone = it.phone,
                email = it.email,
                imageUrl = it.imageUrl,
                url = it.url
            )
        },
        brokerFirm = si.brokerFirmNode?.firm?.let {
            // When the firm has no logo node, the logo text fields default to an empty string and
            // the flags default to false.
            BrokerFirmDto(
                name = it.name,
                firmId = it.firmId,
                firmUrl = it.firmUrl,
                hasLogo = it.logo?.flag ?: false,
                logoSize = it.logoSize,
                logoUrl = it.logo?.url ?: "",
                logoLabel = it.logo?.label ?: "",
                logoAlt = it.logo?.alt ?: false,
                hasLogoSource = it.hasLogo,
                isPremium = it.isPremium,
                premiumLabel = it.premiumLabel
            )
        }
    )

    /**
     * Entries whose nested listingImage is null are dropped, so the result can be shorter than
     * media.images.items.
     */
    private fun extractPropertyImages(si: SoldListingQuery.Listing) =
        si.media.images.items.mapNotNull { it.image?.listingImage?.toDtoImage() }

    /**
     * Maps each similar listing card one to one, in the same order.
     */
    private fun extractSimilarListings(si: SoldListingQuery.Listing) = si.similarListings.map { it.card.toListingCard() }

    private fun extractSimilarSoldListings(si: SoldListingQuery.Listing) = si.similarSoldListings.map { it.card.toSaleCard() }

    /**
     * Returns null whenever the firm node is missing, even if a broker person exists. brokerName
     * can be null when the firm is present but the person is not.
     */
    private fun getBrokerData(si: SoldListingQuery.Listing): BrokerData? {
        return si.brokerFirmNode?.firm?.let { firm ->
            BrokerData(
                brokerName = getGraphBroker(si)?.name,
                brokerage = firm.name,
                guidHash = firm.firmId,
                sameBrokerageAsAgent = firm.logo?.flag ?: false
            )
        }
    }

    /**
     * Null or empty input gives null. [1990, 1990] gives "1990", and [1990, 1995] gives "1990 -
     * 1995". Only the first two values are compared, but all of them are joined, so [1990, 1995,
     * 2000] gives "1990 - 1995 - 2000".
     */
    private fun getConstructionYearSpan(span: List<Int>?): String? {
        return if (span.isNotNullNorEmpty()) {
            // A single-element list fails this check with IllegalStateException. That exception
            // reaches the generic catch in getSoldListing, so the whole load returns Failure.
            check(span!!.size >= 2)

            if (span[0] == span[1]) {
                span[0].toString()
            } else {
                span.joinToString(" - ")
            }
        } else {
            null
        }
    }
}
