/*
 * Fetches one sold listing through an Apollo GraphQL query and turns the response into a
 * SoldListing domain object. getSoldListing caps the requested image count, runs the query, and
 * maps GraphQL errors, missing data and thrown exceptions onto ListingService error values. The
 * private mappers each read nested nodes of the same query result: extractBroker and getBrokerData
 * both read brokerNode and contactNode, buildSoldListing assembles the GA4 analytics page model,
 * and extractPropertyImages turns photo nodes into URLs through the injected ImageUrlFactory. The
 * class keeps no mutable state, so calls do not depend on each other.
 */
package se.torlenor.android.listingdetails.data

import com.apollographql.apollo3.ApolloClient
import core.ListingCard
import core.Result
import se.torlenor.android.domain.dtos.SaleCard
import fragments.GraphBroker
import fragments.GraphHousingForm
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.apollo.AwardMapper
import se.torlenor.android.apollo.ListingMapper
import se.torlenor.android.domain.dtos.BrokerAgency
import models.BrokerContact
import models.BrokerDetails
import unnamed.SoldListing
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.Listing
import se.torlenor.android.common.analytics.ga4.model.ListingStatus
import se.torlenor.android.common.analytics.ga4.model.SoldListingPage
import se.torlenor.android.common.extensions.graph.amountInKr
import se.torlenor.android.common.extensions.graph.getPhotoAttribution
import se.torlenor.android.common.extensions.graph.toDtoImage
import se.torlenor.android.common.extensions.graph.toGa4Amenities
import se.torlenor.android.common.extensions.graph.toListingHousingForm
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.domain.dtos.toHousingForm
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt
import queries.SoldListingQuery as ListingQuery

class SoldListingGraphService(private val apolloClient: ApolloClient, private val imageUrlFactory: ImageUrlFactory) :
    ListingService {
    override suspend fun getSoldListing(
        id: String,
        imagesLimit: Int,
    ): Result<SoldListing, ListingService.ListingError> {
        try {
            // The requested count is clamped to IMAGES_LIMIT, so a request for 250 images sends
            // 100, while smaller values pass through unchanged.
            val response = apolloClient.query(ListingQuery(listingId = id, imagesLimit = imagesLimit.coerceAtMost(IMAGES_LIMIT))).execute()

            // Any GraphQL error in the response yields UnknownListingError, even if some data also
            // came back.
            if (response.hasErrors()) {
                return Result.Error(ListingService.UnknownListingError)
            }

            // A null data or listing field returns ListingNotFound directly, while first() on an
            // empty list throws NoSuchElementException, which the handler below also reports as
            // ListingNotFound.
            val listing = response.data?.listing?.first() ?: return Result.Error(ListingService.ListingNotFound)
            val soldListing = mapToSoldListing(listing)
            return Result.Success(soldListing)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NoSuchElementException) {
            return Result.Error(ListingService.ListingNotFound)
        } catch (e: Exception) {
            // Other exceptions, from transport or from mapping, are reported as UnknownListingError.
            return Result.Error(ListingService.UnknownListingError)
        }
    }

    /**
     * Arguments are positional, so their order must match the SoldListing constructor; reordering
     * or inserting one can silently shift values between parameters of the same type.
     */
    private fun mapToSoldListing(listing: ListingQuery.Listing): SoldListing =
        SoldListing(
            listing.awards.map { AwardMapper.toAward(it.award) },
            listing.title,
            listing.priceChange?.amount,
            listing.address,
            extractBroker(listing),
            listing.location?.location,
            listing.contactNode?.contact?.let { ListingMapper.contactName(it) },
            listing.agency?.agency,
            listing.city,
            listing.municipality,
            listing.district,
            listing.fee?.amount,
            listing.monthlyFee?.amount,
            listing.yearlyFee?.amount,
            listing.extraFee?.amount,
            listing.price?.amount,
            listing.referenceNumber,
            listing.trackingValue,
            listing.size,
            listing.note,
            listing.tag,
            listing.housingNode?.housing?.toListingHousingForm(),
            listing.tenure?.name,
            listing.shortText,
            listing.longText,
            listing.extraText,
            buildSoldListing(listing),
            listing.amenities.map { it.amenity },
            extractPropertyImages(listing, imageUrlFactory),
            listing.photos.photo?.photo?.let { getPhotoAttribution(it) },
            listing.photos.node.isNotEmpty(),
            extractSimilarListings(listing),
            extractSimilarSoldListings(listing),
        )

    /**
     * Enum names are lowercased, money amounts go through amountInKr, and rooms and areas are
     * rounded with roundToInt, so 3.5 rooms becomes 4. roundToInt throws on NaN, which
     * getSoldListing turns into UnknownListingError.
     */
    private fun buildSoldListing(listing: ListingQuery.Listing): SoldListingPage = SoldListingPage(
        listing = Listing(
            status = ListingStatus.SOLD,
            listingId = listing.id,
            housingForm = getGraphHousingForm(listing)?.toHousingForm()?.type?.name?.lowercase(),
            tenure = listing.tenure?.value?.name?.lowercase(),
            amenities = listing.amenities.map { it.amenity }.toGa4Amenities(),
            description = listing.address,
            conditionReport = listing.images.map { it.conditionReport },
            agency = listing.agency?.agency,
            broker = listing.broker?.name,
            brokerData = getBrokerData(listing),
            askingPrice = listing.price?.amount?.amountInKr(),
            price = listing.priceChange?.amount?.amountInKr(),
            livingRoomCount = listing.rooms?.roundToInt(),
            livingAreaTerm = listing.livingArea?.roundToInt(),
            fee = listing.fee?.amount?.amountInKr(),
            additionalArea = listing.size?.toFloat(),
            plotArea = listing.extraArea?.roundToInt(),
            photoTerms = listing.images.map { it.photoTerms },
            thumbnailURL = listing.photos.photo?.photo?.thumbnailUrl,
            photoCount = listing.photos.data.count,
            hasPhotos = listing.photos.node.isNotEmpty(),
        ),
        pageTitle = listing.title,
        monthlyFee = listing.monthlyFee?.amount?.amountInKr(),
        yearlyFee = listing.yearlyFee?.amount?.amountInKr(),
        boostTracking = listing.trackingValue?.let { DatetimeFormats.formatTracking(it) },
    )

    /**
     * Keeps the order in which the response lists the similar listings.
     */
    private fun extractSimilarListings(listing: ListingQuery.Listing): List<ListingCard> =
        listing.similarListings.map { it.listingCard.toListingCard() }

    private fun extractSimilarSoldListings(listing: ListingQuery.Listing): List<SaleCard> =
        listing.similarSoldListings.map { it.saleCard.toSaleCard() }
    /**
     * The first argument is always an empty string. The agency comes from brokerNode and the
     * contact from contactNode, each null when its node or inner value is missing. Missing contact
     * flags default to false, and a missing photo or job defaults to an empty string.
     */
    private fun extractBroker(listing: ListingQuery.Listing): BrokerDetails = BrokerDetails(
        "",
        listing.brokerNode?.broker?.contactUrl?.url,
        listing.brokerNode?.broker?.let { broker ->
            BrokerAgency(
                broker.name,
                broker.id,
                broker.logoUrl,
                broker.type,
                broker.city,
                broker.url,
            )
        },
        listing.contactNode?.contact?.let { broker ->
            BrokerContact(
                broker.firstName,
                broker.lastName,
                broker.contact?.hasAgentProfile ?: false,
                broker.contact?.isMultiUser ?: false,
                broker.contact?.photo ?: "",
                broker.contact?.job ?: "",
                broker.hasPhoneNumber,
            )
        },
    )

    /**
     * Reads photos.data.nodes, whereas the hasPhotos flag is taken from photos.node, so the two
     * come from different fields. A node whose photo, image or converted Image is null is dropped,
     * so the list can be shorter than the node count. mapToSoldListing passes the class's own
     * factory.
     */
    fun extractPropertyImages(
        listing: ListingQuery.Listing,
        imageUrlFactory: ImageUrlFactory,
    ): List<String> = listing.photos.data
        .nodes
        .mapNotNull {
            it.photo?.image?.toDtoImage()?.let { image: Image ->
                imageUrlFactory.url(image)
            }
        }

    companion object {
        /**
         * Upper bound on images requested per query, applied in getSoldListing.
         */
        private const val IMAGES_LIMIT = 100
    }

    /**
     * Null when either housingNode or its housing is missing; buildSoldListing then leaves the
     * analytics housingForm null.
     */
    fun getGraphHousingForm(listing: ListingQuery.Listing): GraphHousingForm? {
        val housingNode = listing.housingNode
        return housingNode?.housing
    }

    /**
     * Returns null whenever the contact is missing, even if a broker exists; with a contact but no
     * broker, agencyName is null. Only the contact's first name is used as brokerName.
     */
    fun getBrokerData(listing: ListingQuery.Listing): BrokerData? {
        val contact = listing.contactNode?.contact
        val broker = getGraphBroker(listing)

        return contact?.let {
            BrokerData(
                agencyName = broker?.name,
                brokerName = contact.firstName,
                isAgent = contact.contact?.hasAgentProfile ?: false,
                brokerTitle = contact.contact?.job ?: "",
            )
        }
    }

    /**
     * Shared by getBrokerData; extractBroker reads the same path directly.
     */
    fun getGraphBroker(listing: ListingQuery.Listing): GraphBroker? = listing.brokerNode?.broker
}
