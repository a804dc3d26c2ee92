/*
 * Defines the query for one page of a broker agency's listings for sale. The three variables pick
 * the agency by id and the page by limit and offset. DataAdapter reads the nullable brokerAgency
 * object and hands it to BrokerAgencyAdapter, which reads the aliased listings object as the
 * GraphListingResultsForCard fragment. The Listings wrapper is built from that fragment, taking
 * its __typename from it, and is not read as a separate object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * One page of an agency's listings for sale; brokerAgency is null for an unknown id.
 */
data class GetBrokerAgencyForSaleListingsQuery(
    val id: String,
    val limit: Int,
    val offset: Int,
) : Query<GetBrokerAgencyForSaleListingsQuery.Data> {
    /**
     * The id is the fixed OPERATION_ID constant, separate from the operation name returned below.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "AndroidGetBrokerAgencyForSaleListings"

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * The names match the document's $id, $limit and $offset. The ID variable is written as a
     * string.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * brokerAgency is nullable. A JSON null or a missing key both give null, with no error.
     */
    data class Data(
        val brokerAgency: BrokerAgency?,
    ) : Query.Data

    data class BrokerAgency(
        val __typename: String,
        val listings: Listings,
    )

    data class Listings(
        val __typename: String,
        val listingCards: GraphListingResultsForCard,
    )

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var brokerAgency: BrokerAgency? = null
            while (true) {
                when (reader.selectName(listOf("brokerAgency"))) {
                    0 -> brokerAgency = BrokerAgencyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(brokerAgency = brokerAgency)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("brokerAgency")
            BrokerAgencyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerAgency)
        }
    }

    private object BrokerAgencyAdapter : Adapter<BrokerAgency> {
        /**
         * Reads __typename and the key listings, which is the alias of forSalePropertyListings.
         * The fragment adapter reads the listings object in buffered form.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgency {
            var __typename: String? = null
            var results: GraphListingResultsForCard? = null
            while (true) {
                when (reader.selectName(listOf("__typename", "listings"))) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> results = GraphListingResultsForCardAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // listings is checked before __typename, so an object missing both reports listings.
            val fragment = results ?: missingField(reader, "listings")
            // Listings takes its __typename from the fragment, so the two values always agree.
            return BrokerAgency(
                __typename = __typename ?: missingField(reader, "__typename"),
                listings = Listings(fragment.__typename, fragment),
            )
        }

        /**
         * Listings.__typename is not written on its own. Only the fragment is written under
         * listings.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgency) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("listings")
            GraphListingResultsForCardAdapter.obj(true).toJson(writer, customScalarAdapters, value.listings.listingCards)
        }
    }

    companion object {
        const val OPERATION_ID: String = "e39281447e1aa0cab944e9cad4af5dd201dccb0a222d1a852b86542323a6de71"

        /**
         * Holds the query together with GraphListingResultsForCard and every fragment nested
         * inside it. ${'$'} inserts a literal dollar sign so the variable markers are not read as
         * string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AndroidGetBrokerAgencyForSaleListings(${'$'}id: ID!, ${'$'}limit: Int!, ${'$'}offset: Int!) { brokerAgency(id: ${'$'}id) { __typename listings: forSalePropertyListings(limit: ${'$'}limit, offset: ${'$'}offset) { __typename ...GraphListingResultsForCard } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }   fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }   fragment GraphLabel on Label { __typename text identifier category }   fragment ImageFragment on CardImage { __typename filename lqipBase64 }   fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }   fragment GraphListingResultsForCard on ListingResults { __typename total cards { __typename ...GraphListingCard id } }"

        /**
         * The root field of this query, built once when the companion loads and returned by
         * rootField().
         */
        val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = ObjectTypes.queryType,
        ).build()
    }
}
