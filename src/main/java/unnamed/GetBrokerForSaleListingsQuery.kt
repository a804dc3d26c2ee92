/*
 * Builds a query for one page of a broker's for-sale listings and converts its response.
 * serializeVariables sends brokerId, limit and offset. DataAdapter reads the nullable broker, and
 * BrokerDataAdapter reads its id, optional name and the forSaleListings page. That page is parsed
 * by GraphListingResultsForCardAdapter and wrapped in ForSaleListings, and toJson walks the same
 * path outward. This is not a data class, so it keeps identity equality: two queries with the same
 * arguments are not equal.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

/**
 * A broker's for-sale listings, paged by limit and offset; the twin of
 * GetBrokerUpcomingListingsQuery.
 */
class GetBrokerForSaleListingsQuery(
    val brokerId: String,
    val limit: Int,
    val offset: Int,
) : Query<GetBrokerForSaleListingsQuery.Data> {

    override fun document(): String = QUERY_TEXT

    /**
     * id() and name() both return the operation name string.
     */
    override fun id(): String = "AndroidGetBrokerForSaleListings"

    override fun name(): String = "AndroidGetBrokerForSaleListings"

    /**
     * A new CompiledField with no nested selections is built on each call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).build()

    /**
     * All three variables are declared non-null (ID!, Int!, Int!), so withDefaultValues changes
     * nothing. The names written must match the $ names in QUERY_TEXT.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("brokerId")
        StringAdapter.toJson(writer, customScalarAdapters, brokerId)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
    }

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * broker is null when the server returns null or when the key is absent from the response.
     */
    data class Data(
        val broker: Broker?
    ) : Query.Data

    /**
     * name is the only optional member; a missing __typename, id or forSaleListings makes parsing
     * throw.
     */
    data class Broker(
        val __typename: String,
        val id: String,
        val name: String?,
        val forSaleListings: ForSaleListings
    )

    data class ForSaleListings(
        val __typename: String,
        val listingsFragment: GraphListingResultsForCard
    )

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var broker: Broker? = null
            while (true) {
                when (reader.selectName(listOf("broker"))) {
                    // nullable() accepts a JSON null for broker, and a repeated key keeps only the
                    // last value.
                    0 -> broker = BrokerDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(broker = broker)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("broker")
            BrokerDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broker)
        }
    }

    private object BrokerDataAdapter : Adapter<Broker> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Broker {
            var __typename: String? = null
            var id: String? = null
            var name: String? = null
            var forSaleListings: ForSaleListings? = null
            while (true) {
                // Keys can arrive in any order; the loop stops once selectName returns an index
                // outside these four.
                when (reader.selectName(listOf("__typename", "id", "name", "forSaleListings"))) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> {
                        // obj(true) buffers the forSaleListings object before parsing it.
                        // ForSaleListings.__typename is copied from the parsed page; for example,
                        // a page with __typename ListingResults gives
                        // ForSaleListings("ListingResults", page).
                        val results = GraphListingResultsForCardAdapter.obj(true).fromJson(reader, customScalarAdapters)
                        forSaleListings = ForSaleListings(__typename = results.__typename, listingsFragment = results)
                    }
                    else -> break
                }
            }
            // Required fields are checked in the order __typename, id, forSaleListings, so the
            // first absent one in that order is reported. An absent or null name simply stays
            // null.
            return Broker(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                name = name,
                forSaleListings = forSaleListings ?: missingField(reader, "forSaleListings"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Broker) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("forSaleListings")
            // Only the page is written under forSaleListings; ForSaleListings.__typename is not
            // written separately since it repeats the page's value.
            GraphListingResultsForCardAdapter.obj(true).toJson(writer, customScalarAdapters, value.forSaleListings.listingsFragment)
        }
    }

    companion object {
        /**
         * Response keys come from this text: broker, id, name and forSaleListings are not aliased,
         * while the card fragment aliases askingPrice to startPrice and brokerThumbnail to
         * brokerImage. Each \$ escape is a literal dollar sign rather than a template, which lets
         * the string stay a const.
         */
        const val QUERY_TEXT: String = "query AndroidGetBrokerForSaleListings(\$brokerId: ID!, \$limit: Int!, \$offset: Int!) { broker(id: \$brokerId) { __typename id name forSaleListings(limit: \$limit, offset: \$offset) { __typename ...GraphListingResultsForCard } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphListingResultsForCard on ListingResults { __typename total cards { __typename ...GraphListingCard id } }"
    }
}
