package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter

class GetBrokerUpcomingListingsQuery(
    val brokerId: String,
    val limit: Int,
    val offset: Int,
) : Query<GetBrokerUpcomingListingsQuery.Data> {

    override fun document(): String = getQueryText()

    /**
     * This is a fixed identifier, and it changes only if the operation text changes.
     */
    override fun id(): String = "791527a1c63e2733b6cafc8ad9a86b38f31807a70e6ba7b4b3206fbb9b06a3f0"

    override fun name(): String = "AndroidGetBrokerUpcomingListings"

    override fun rootField(): CompiledField = compiledField

    override fun serializeVariables(
        writer: JsonOutputWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Variables come from this query's own fields, and withDefaultValues is passed on
        // unchanged.
        PagingParamsAdapter.writeTo(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = responseAdapter

    /**
     * Equality uses exactly the three variables, the same fields hashCode combines, so equal
     * queries hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetBrokerUpcomingListingsQuery) return false

        if (brokerId != other.brokerId) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false

        return true
    }

    /**
     * Standard 31-multiplier fold with Int overflow wrapping. For example, a brokerId hash of 1,
     * limit 20 and offset 0 gives (1*31+20)*31+0 = 1581.
     */
    override fun hashCode(): Int = (((brokerId.hashCode() * 31) + limit.hashCode()) * 31) + offset.hashCode()

    override fun toString(): String = "AndroidGetBrokerUpcomingListingsQuery(brokerId=$brokerId, limit=$limit, offset=$offset)"

    /**
     * broker is nullable, so a response without a broker still parses into Data.
     */
    data class Data(
        val broker: Broker?
    ) : Query.Data

    data class Broker(
        val __typename: String,
        val id: String,
        val name: String?,
        val upcomingListings: UpcomingListings
    )

    data class UpcomingListings(
        val __typename: String,
        val graphListingResultsForCard: GraphListingResultsForCard
    )

    companion object {
        val responseAdapter = BrokerAdapter.obj()

        val compiledField = CompiledField
            .Builder("data", ObjectTypes.queryType)
            .selections(BrokerUpcomingListingsSelections.root)
            .build()

        /**
         * The \$ escapes stop Kotlin from interpolating the GraphQL variables. All three are
         * declared non-null (!), so brokerId, limit and offset must always be sent. limit and
         * offset page through upcomingListings only.
         */
        fun getQueryText() = "query AndroidGetBrokerUpcomingListings(\$brokerId: ID!, \$limit: Int!, \$offset: Int!) { broker(id: \$brokerId) { __typename id name upcomingListings(limit: \$limit, offset: \$offset) { __typename ...GraphListingResultsForCard } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphListingResultsForCard on ListingResults { __typename total cards { __typename ...GraphListingCard id } }"
    }
}
