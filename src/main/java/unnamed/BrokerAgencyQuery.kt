/*
 * Defines a GraphQL query that fetches one broker agency by id, plus the model it parses into and
 * the adapters between that model and JSON. The query object supplies the operation text, the
 * operation name and a fixed identifier string. It writes its single id variable through
 * QueryWriter and hands the response to dataAdapter, which is built once in the companion object.
 * BrokerAgencyFieldAdapter reads the agency object key by key into locals, builds a BrokerAgency
 * that wraps the for-sale and sold fragments in holder classes, and writes the same keys back in
 * the same order. Every model class compares, hashes and prints all of its fields.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

/**
 * Two queries are interchangeable when their id strings match, because equals, hashCode and
 * toString look at id and nothing else; it is the only constructor value.
 */
class BrokerAgencyQuery(
  val id: String
) : Query<BrokerAgencyQuery.Data> {

    /**
     * Returns the full operation text, including every fragment it spreads, as one string from the
     * companion object.
     */
    override fun document(): String {
        return queryDocument()
    }

    /**
     * The same adapter instance is returned on every call, since dataAdapter is a field set once
     * when the companion object is initialised.
     */
    override fun adapter(): Adapter<Data>  {
        return dataAdapter
    }

    override fun rootField(): CompiledField  {
        return dataField
    }

    /**
     * Puts the id variable into the request. withDefaultValues is passed on, but QueryWriter does
     * not read it, because the only variable is declared required in the query text.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        QueryWriter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Equality ignores everything but id, so two query objects built with the same id string are
     * equal and, through hashCode below, hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrokerAgencyQuery) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Returns a constant that has nothing to do with the id property and is the same for every
     * instance. It is not computed from queryDocument here, so editing the query text leaves it
     * unchanged.
     */
    override fun id(): String {
        return "d9019c539d779b056b02ab0d3be2e2cdb2b6f50aa9503ae505f5e2182add180b"
    }

    /**
     * Matches the operation name in queryDocument, but the two are separate literals, so renaming
     * one does not rename the other.
     */
    override fun name(): String {
        return "AndroidGetBrokerAgency"
    }

    /**
     * Prints the operation name followed by Query rather than the class name, with id as the only
     * field.
     */
    override fun toString(): String {
        return "AndroidGetBrokerAgencyQuery(id=$id)"
    }



    /**
     * brokerAgency is nullable, so a response whose brokerAgency value is null still parses into a
     * Data; a null agency hashes to 0 in hashCode below.
     */
    data class Data(
        val brokerAgency: BrokerAgency?,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (brokerAgency != other.brokerAgency) return false

            return true
        }

        override fun hashCode(): Int {
            return brokerAgency?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(brokerAgency=$brokerAgency)"
        }
    }

    /**
     * Carries every field selected under brokerAgency in the query text, in the same order.
     * __typename, id, name, awards, brokers, the three listing holders and both flags are
     * required, while email, phoneNumber, brokerCustomization and websiteUrl may be null.
     */
    data class BrokerAgency(
        val __typename: String,
        val id: String,
        val awards: List<Award>,
        val name: String,
        val email: String?,
        val phoneNumber: String?,
        val brokerCustomization: BrokerCustomization?,
        val websiteUrl: String?,
        val brokers: List<Broker>,
        val forSalePropertyListings: ForSalePropertyListings,
        val upcomingListings: UpcomingListings,
        val soldPropertyListings: SoldPropertyListings,
        val developer: Boolean,
        val isKronofogden: Boolean,
    ) {
        /**
         * Compares fields one at a time in declaration order and stops at the first difference.
         * List fields use List equality, so awards or brokers holding the same items in another
         * order make the agencies unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BrokerAgency) return false

            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (awards != other.awards) return false
            if (name != other.name) return false
            if (email != other.email) return false
            if (phoneNumber != other.phoneNumber) return false
            if (brokerCustomization != other.brokerCustomization) return false
            if (websiteUrl != other.websiteUrl) return false
            if (brokers != other.brokers) return false
            if (forSalePropertyListings != other.forSalePropertyListings) return false
            if (upcomingListings != other.upcomingListings) return false
            if (soldPropertyListings != other.soldPropertyListings) return false
            if (developer != other.developer) return false
            if (isKronofogden != other.isKronofogden) return false

            return true
        }

        /**
         * Folds each field into the running result with the usual multiply-by-31 step. Nullable
         * fields contribute 0 when null, and Boolean fields contribute 1231 for true and 1237 for
         * false on the JVM.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + awards.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (email?.hashCode() ?: 0)
            result = 31 * result + (phoneNumber?.hashCode() ?: 0)
            result = 31 * result + (brokerCustomization?.hashCode() ?: 0)
            result = 31 * result + (websiteUrl?.hashCode() ?: 0)
            result = 31 * result + brokers.hashCode()
            result = 31 * result + forSalePropertyListings.hashCode()
            result = 31 * result + upcomingListings.hashCode()
            result = 31 * result + soldPropertyListings.hashCode()
            result = 31 * result + developer.hashCode()
            result = 31 * result + isKronofogden.hashCode()
            return result
        }

        override fun toString(): String {
            return "BrokerAgency(__typename=$__typename, id=$id, awards=$awards, name=$name, email=$email, phoneNumber=$phoneNumber, brokerCustomization=$brokerCustomization, websiteUrl=$websiteUrl, brokers=$brokers, forSalePropertyListings=$forSalePropertyListings, upcomingListings=$upcomingListings, soldPropertyListings=$soldPropertyListings, developer=$developer, isKronofogden=$isKronofogden)"
        }
    }

    /**
     * Holds one aggregated award. AwardAdapter copies __typename from the parsed GraphAward, so
     * the two never differ after parsing.
     */
    data class Award(
        val __typename: String,
        val graphAward: GraphAward,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Award) return false

            if (__typename != other.__typename) return false
            if (graphAward != other.graphAward) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphAward.hashCode()
            return result
        }

        override fun toString(): String {
            return "Award(__typename=$__typename, graphAward=$graphAward)"
        }
    }

    /**
     * Matches the brokerCustomization selection: a nullable logoUrl and two required flags.
     */
    data class BrokerCustomization(
        val __typename: String,
        val logoUrl: String?,
        val enhancedBrokerAgencyCard: Boolean,
        val enhancedBrokerCard: Boolean,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BrokerCustomization) return false

            if (__typename != other.__typename) return false
            if (logoUrl != other.logoUrl) return false
            if (enhancedBrokerAgencyCard != other.enhancedBrokerAgencyCard) return false
            if (enhancedBrokerCard != other.enhancedBrokerCard) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (logoUrl?.hashCode() ?: 0)
            result = 31 * result + enhancedBrokerAgencyCard.hashCode()
            result = 31 * result + enhancedBrokerCard.hashCode()
            return result
        }

        override fun toString(): String {
            return "BrokerCustomization(__typename=$__typename, logoUrl=$logoUrl, enhancedBrokerAgencyCard=$enhancedBrokerAgencyCard, enhancedBrokerCard=$enhancedBrokerCard)"
        }
    }

    /**
     * One entry from the brokers list; name may be null, while id and profileImage are required.
     */
    data class Broker(
        val __typename: String,
        val id: String,
        val name: String?,
        val profileImage: ProfileImage,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Broker) return false

            if (__typename != other.__typename) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (profileImage != other.profileImage) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + profileImage.hashCode()
            return result
        }

        override fun toString(): String {
            return "Broker(__typename=$__typename, id=$id, name=$name, profileImage=$profileImage)"
        }
    }

    data class ProfileImage(
        val __typename: String,
        val url: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileImage) return false

            if (__typename != other.__typename) return false
            if (url != other.url) return false

            return true
        }

        /**
         * Example: a __typename of "a" (hash 97) and a url of "b" (hash 98) give 31 * 97 + 98 =
         * 3105.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String {
            return "ProfileImage(__typename=$__typename, url=$url)"
        }
    }

    /**
     * Wraps the parsed GraphListingResultsForCard fragment. BrokerAgencyFieldAdapter sets
     * __typename from the fragment's own __typename. The type check in equals keeps this holder
     * unequal to an UpcomingListings that holds the same results.
     */
    data class ForSalePropertyListings(
        val __typename: String,
        val graphListingResultsForCard: GraphListingResultsForCard,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForSalePropertyListings) return false

            if (__typename != other.__typename) return false
            if (graphListingResultsForCard != other.graphListingResultsForCard) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphListingResultsForCard.hashCode()
            return result
        }

        override fun toString(): String {
            return "ForSalePropertyListings(__typename=$__typename, graphListingResultsForCard=$graphListingResultsForCard)"
        }
    }

    /**
     * Holds the same fragment type as ForSalePropertyListings but, unlike it, is parsed and
     * written whole by BrokerAgencyUpcomingListingsAdapter instead of being wrapped around the
     * bare fragment.
     */
    data class UpcomingListings(
        val __typename: String,
        val graphListingResultsForCard: GraphListingResultsForCard,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UpcomingListings) return false

            if (__typename != other.__typename) return false
            if (graphListingResultsForCard != other.graphListingResultsForCard) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphListingResultsForCard.hashCode()
            return result
        }

        override fun toString(): String {
            return "UpcomingListings(__typename=$__typename, graphListingResultsForCard=$graphListingResultsForCard)"
        }
    }

    /**
     * Wraps the sold-listing fragment, which uses GraphListingResultsForSaleCard rather than the
     * card type of the other two holders. Its __typename is copied from that fragment during
     * parsing.
     */
    data class SoldPropertyListings(
        val __typename: String,
        val graphListingResultsForSaleCard: GraphListingResultsForSaleCard,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SoldPropertyListings) return false

            if (__typename != other.__typename) return false
            if (graphListingResultsForSaleCard != other.graphListingResultsForSaleCard) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphListingResultsForSaleCard.hashCode()
            return result
        }

        override fun toString(): String {
            return "SoldPropertyListings(__typename=$__typename, graphListingResultsForSaleCard=$graphListingResultsForSaleCard)"
        }
    }


    /** Writes the one variable, the agency id. */
    private object QueryWriter {
        /**
         * Writes the value as a plain JSON string through StringAdapter, although the query text
         * declares it ID!. withDefaultValues is not read.
         */
        fun serializeVariables(
            writer: JsonWriter,
            value: BrokerAgencyQuery,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Maps a brokerAgency JSON object to BrokerAgency and back, keeping the for-sale and sold
     * listings as bare fragment objects in JSON while the model wraps them.
     */
    internal object BrokerAgencyFieldAdapter : Adapter<BrokerAgency> {
        /**
         * The index of each name here is the case number used in fromJson. Adding, removing or
         * reordering an entry without updating that when block sends values to the wrong fields.
         */
        private val RESPONSE_NAMES = listOf(
            "__typename", "id", "awards", "name", "email", "phoneNumber", "brokerCustomization", "websiteUrl",
            "brokers", "forSalePropertyListings", "upcomingListings", "soldPropertyListings", "developer",
            "isKronofogden",
        )

        /**
         * Every field starts as null so fromJson can tell which keys were present. Nullable fields
         * stay null when absent, and required ones are checked after the loop. If a key appears
         * twice, the later value overwrites the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgency {
            var __typename: String? = null
            var id: String? = null
            var awards: List<Award>? = null
            var name: String? = null
            var email: String? = null
            var phoneNumber: String? = null
            var brokerCustomization: BrokerCustomization? = null
            var websiteUrl: String? = null
            var brokers: List<Broker>? = null
            var forSale: GraphListingResultsForCard? = null
            var upcoming: UpcomingListings? = null
            var sold: GraphListingResultsForSaleCard? = null
            var developer: Boolean? = null
            var isKronofogden: Boolean? = null
            // Loops until selectName gives an index outside 0 to 13, which the else branch treats
            // as the end of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) requests a buffered object adapter. This form is used for awards,
                    // forSalePropertyListings, upcomingListings and soldPropertyListings, the four
                    // selections whose query text spreads a fragment, while brokerCustomization
                    // and brokers use the unbuffered obj().
                    2 -> awards = AwardAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a null brokerCustomization instead of
                    // trying to parse an object.
                    6 -> brokerCustomization = EnhancedBrokerCardAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> brokers = BrokerAgencyBrokerAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // Reads the bare fragment, not a ForSalePropertyListings; the holder is built
                    // only after the loop.
                    9 -> forSale = GraphListingResultsForCardAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    10 -> upcoming = BrokerAgencyUpcomingListingsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Like forSale, sold holds the bare fragment until its holder is built after
                    // the loop.
                    11 -> sold = CardPageAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    12 -> developer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    13 -> isKronofogden = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // forSale and sold are resolved before the constructor because their __typename is
            // needed to build the holders. As a result, when several required keys are missing,
            // the failure reports forSalePropertyListings or soldPropertyListings before
            // __typename or id.
            val forSaleResults = forSale ?: missingField(reader, "forSalePropertyListings")
            val soldResults = sold ?: missingField(reader, "soldPropertyListings")
            // Required fields go through missingField when absent, while email, phoneNumber,
            // brokerCustomization and websiteUrl pass through as null. Example: a response with
            // every key except email yields email = null and no failure.
            return BrokerAgency(
                __typename = __typename ?: missingField(reader, "__typename"),
                id = id ?: missingField(reader, "id"),
                awards = awards ?: missingField(reader, "awards"),
                name = name ?: missingField(reader, "name"),
                email = email,
                phoneNumber = phoneNumber,
                brokerCustomization = brokerCustomization,
                websiteUrl = websiteUrl,
                brokers = brokers ?: missingField(reader, "brokers"),
                forSalePropertyListings = ForSalePropertyListings(forSaleResults.__typename, forSaleResults),
                upcomingListings = upcoming ?: missingField(reader, "upcomingListings"),
                soldPropertyListings = SoldPropertyListings(soldResults.__typename, soldResults),
                developer = developer ?: missingField(reader, "developer"),
                isKronofogden = isKronofogden ?: missingField(reader, "isKronofogden"),
            )
        }

        /**
         * Writes keys in the same order as RESPONSE_NAMES. Nullable values go through nullable
         * adapters, so a null email appears as a JSON null rather than being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgency) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("awards")
            AwardAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.awards)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("phoneNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
            writer.name("brokerCustomization")
            EnhancedBrokerCardAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brokerCustomization)
            writer.name("websiteUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.websiteUrl)
            writer.name("brokers")
            BrokerAgencyBrokerAdapter.obj().list().toJson(writer, customScalarAdapters, value.brokers)
            writer.name("forSalePropertyListings")
            // Writes only the inner fragment; the holder's own __typename is not written
            // separately, so on reading back it is taken again from the fragment.
            GraphListingResultsForCardAdapter.obj(true).toJson(writer, customScalarAdapters, value.forSalePropertyListings.graphListingResultsForCard)
            writer.name("upcomingListings")
            BrokerAgencyUpcomingListingsAdapter.obj(true).toJson(writer, customScalarAdapters, value.upcomingListings)
            writer.name("soldPropertyListings")
            // Uses the same unwrapping as forSalePropertyListings, with the sale-card fragment.
            CardPageAdapter.obj(true).toJson(writer, customScalarAdapters, value.soldPropertyListings.graphListingResultsForSaleCard)
            writer.name("developer")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.developer)
            writer.name("isKronofogden")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isKronofogden)
        }
    }

    /**
     * Parses each award as a GraphAward and builds the Award around it, reusing the fragment's
     * __typename instead of reading the key twice.
     */
    private object AwardAdapter : Adapter<Award> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Award {
            val graphAward = GraphAwardAdapter.fromJson(reader, customScalarAdapters)
            return Award(__typename = graphAward.__typename, graphAward = graphAward)
        }

        /**
         * Writes only the fragment, so Award.__typename is not written on its own. A hand-built
         * Award whose __typename differs from graphAward's loses that value on a round trip.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Award) {
            GraphAwardAdapter.toJson(writer, customScalarAdapters, value.graphAward)
        }
    }

    /**
     * Holds values shared by all query instances; they are created once, when the companion is
     * first used.
     */
    companion object {
        @JvmField
        val dataAdapter: Adapter<Data> = BrokerAgencyAdapter.obj()

        /**
         * The root field is named data and typed as the query root; no arguments or selections are
         * added to the builder.
         */
        @JvmField
        val dataField: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType)
            .build()

        /**
         * Every selection in this text asks for __typename, which is where the holder classes get
         * theirs. Aliases such as startPrice: askingPrice make the alias the response key. brokers
         * is requested with sort: SHUFFLE, and each listing field with limit: 10 and offset: 0 as
         * fixed literals, so paging would require editing this text.
         */
        fun queryDocument(): String {
            return "query AndroidGetBrokerAgency(\$id: ID!) { brokerAgency(id: \$id) { __typename id awards(aggregated: true) { __typename ...GraphAward } name email phoneNumber brokerCustomization { __typename logoUrl enhancedBrokerAgencyCard enhancedBrokerCard } websiteUrl brokers(sort: SHUFFLE) { __typename id name profileImage { __typename url } } forSalePropertyListings(limit: 10, offset: 0) { __typename ...GraphListingResultsForCard } upcomingListings(limit: 10, offset: 0) { __typename ...GraphListingResultsForCard } soldPropertyListings(limit: 10, offset: 0) { __typename ...GraphListingResultsForSaleCard } developer isKronofogden } }  fragment GraphAward on Award { __typename category placement years }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphListingResultsForCard on ListingResults { __typename total cards { __typename ...GraphListingCard id } }  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }  fragment GraphListingResultsForSaleCard on SoldListingResults { __typename total cards { __typename ...GraphSaleCard id } }"
        }
    }
}
