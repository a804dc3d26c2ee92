/*
 * Apollo GraphQL query that fetches one broker by id together with a page of its upcoming
 * listings, chosen by limit and offset. serializeVariables sends the three constructor values as
 * the operation's variables. Responses are parsed through responseAdapter, which wraps
 * DataAdapter. DataAdapter hands the broker object to BrokerDataAdapter, which hands
 * upcomingListings to GraphListingResultsForCardAdapter. Equality and hashing depend only on the
 * three variables.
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

class GetBrokerUpcomingListingsQuery(
    val brokerId: String,
    val limit: Int,
    val offset: Int,
) : Query<GetBrokerUpcomingListingsQuery.Data> {

    override fun document(): String = getQueryText()

    /**
     * Fixed for every instance; it does not change with brokerId, limit or offset.
     */
    override fun id(): String = "791527a1c63e2733b6cafc8ad9a86b38f31807a70e6ba7b4b3206fbb9b06a3f0"

    override fun name(): String = "AndroidGetBrokerUpcomingListings"

    override fun rootField(): CompiledField = compiledField

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The written names must match the $brokerId, $limit and $offset variables declared in
        // getQueryText, or the server cannot bind them.
        writer.name("brokerId")
        StringAdapter.toJson(writer, customScalarAdapters, brokerId)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
    }

    override fun adapter(): Adapter<Data> = responseAdapter

    /**
     * Every variable takes part, so two queries for the same broker with different offsets are
     * unequal, which matches hashCode.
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
     * Uses the usual 31-multiplier combination, and Int.hashCode() is the int itself. With
     * brokerId hash h, limit 10 and offset 20, the result is (h*31+10)*31+20 = h*961+330, and
     * overflow wraps silently.
     */
    override fun hashCode(): Int = (((brokerId.hashCode() * 31) + limit.hashCode()) * 31) + offset.hashCode()

    override fun toString(): String = "AndroidGetBrokerUpcomingListingsQuery(brokerId=$brokerId, limit=$limit, offset=$offset)"

    /**
     * broker is null when the response carries null for it or has no broker key at all.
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

    /**
     * Wraps the fragment result. Its own __typename is copied from that result rather than read
     * separately.
     */
    data class UpcomingListings(
        val __typename: String,
        val graphListingResultsForCard: GraphListingResultsForCard
    )

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var broker: Broker? = null
            // Reads names until selectName returns an index with no branch here, then stops;
            // broker keeps its null start value if it was never read.
            while (true) {
                when (reader.selectName(listOf("broker"))) {
                    // obj() reads the nested JSON object. nullable() lets a JSON null become null
                    // instead of reaching BrokerDataAdapter.
                    0 -> broker = BrokerDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Data(broker = broker)
        }

        /**
         * Writes only the name/value pair; the enclosing object's braces come from the obj()
         * wrapper in responseAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("broker")
            BrokerDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broker)
        }
    }

    private object BrokerDataAdapter : Adapter<Broker> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Broker {
            // Every local starts as null, so after the loop a still-null required field shows that
            // its key never appeared.
            var __typename: String? = null
            var id: String? = null
            var name: String? = null
            var upcomingListings: UpcomingListings? = null
            while (true) {
                when (reader.selectName(listOf("__typename", "id", "name", "upcomingListings"))) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // name is the only optional field, so it uses the nullable adapter and a JSON
                    // null simply stays null.
                    2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> {
                        // The fragment results are read as one object and then wrapped, so
                        // UpcomingListings never has its own parse step.
                        val results = GraphListingResultsForCardAdapter.obj(true).fromJson(reader, customScalarAdapters)
                        upcomingListings = UpcomingListings(__typename = results.__typename, graphListingResultsForCard = results)
                    }
                    else -> break
                }
            }
            // missingField serves as the elvis fallback and returns Nothing, so a missing required
            // key ends parsing instead of producing a Broker. name may stay null.
            return Broker(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                name = name,
                upcomingListings = upcomingListings ?: missingField(reader, "upcomingListings"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Broker) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("upcomingListings")
            // Only the fragment results are written. UpcomingListings.__typename is not emitted on
            // its own, so reading the JSON back takes it from the fragment's __typename.
            GraphListingResultsForCardAdapter.obj(true).toJson(writer, customScalarAdapters, value.upcomingListings.graphListingResultsForCard)
        }
    }

    companion object {
        /**
         * Wrapping DataAdapter in obj() makes the top-level data object's begin and end the
         * wrapper's job.
         */
        val responseAdapter = DataAdapter.obj()

        /**
         * Named data on the query root type, with no selections attached here.
         */
        val compiledField = CompiledField
            .Builder("data", ObjectTypes.queryType)
            .build()

        /**
         * The upcomingListings selection spreads GraphListingResultsForCard, which pulls in
         * GraphListingCard and its nested fragments, so every fragment definition is appended to
         * the document. askingPrice is aliased to startPrice and brokerThumbnail to brokerImage.
         * Each $ is escaped so Kotlin does not treat the variables as string templates.
         */
        fun getQueryText() = "query AndroidGetBrokerUpcomingListings(\$brokerId: ID!, \$limit: Int!, \$offset: Int!) { broker(id: \$brokerId) { __typename id name upcomingListings(limit: \$limit, offset: \$offset) { __typename ...GraphListingResultsForCard } } }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphListingResultsForCard on ListingResults { __typename total cards { __typename ...GraphListingCard id } }"
    }
}
