/*
 * Defines a GraphQL query operation for Apollo Kotlin that searches for-sale listings, plus the
 * immutable classes its reply is parsed into. A query object carries ten variables:
 * serializeVariables hands them to ResultListVariablesAdapter, adapter() supplies RESPONSE_ADAPTER
 * to turn the JSON reply into Data2, and document(), id() and name() describe the operation sent
 * to the server. The response tree runs from Data2 to SearchForSaleListings, and from there to
 * Card, BrokerTip, ToplistingAd (which holds a ToplistingCard), GaCustomParameter and
 * Recommendation. SoldByUs and SearchResultPageArticle sit alongside SearchForSaleListings. Every
 * class compares, hashes and prints by all of its fields, so instances behave as values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Each constructor parameter matches one variable declared in getQueryText. The three Optional
 * ones (sort, locationIds and savedSearchId) correspond to nullable GraphQL variables, where
 * Optional.Absent lets a variable be left out of the request rather than sent. The other seven map
 * to non-null (!) variables and must always be supplied.
 */
class AndroidResultListQuery(
    val searchInput: ListingSearchForSaleInput,
    val limit: Int,
    val offset: Int,
    sort: Optional<ListingSearchForSaleSorting>,
    val withBrokerTips: Boolean,
    val withTopListing: Boolean,
    val soldByUsInput: SoldByUsInput,
    locationIds: Optional<List<String>>,
    val articlesOffset: Int,
    val savedSearchId: Optional<String>
) : Query<AndroidResultListQuery.Data2> {

    val sort: Optional<ListingSearchForSaleSorting>

    val locationIds: Optional<List<String>>

    /**
     * Copies the two constructor parameters that are not properties into the fields declared
     * above. The remaining eight are constructor properties, so all ten are readable on the
     * instance.
     */
    init {
        this.sort = sort
        this.locationIds = locationIds
    }

    /**
     * Returns a fixed operation id. Apollo uses this id to identify the operation, for example
     * when persisted queries send the id in place of the document. If the text from getQueryText
     * is changed, the id has to be changed to match.
     */
    override fun id(): String {
        return "606a41d0c3381a2ae19903c869c20d976ec22d77f55f753e8d51cd4b1f89b2c9"
    }

    // Operation document
    override fun document(): String {
        // getQueryText returns the operation followed by all the fragments it spreads, so the
        // document sent is self-contained.
        return getQueryText()
    }

    /**
     * Must equal the operation name that follows the query keyword in getQueryText, which is
     * AndroidResultList.
     */
    override fun name(): String {
        return "AndroidResultList"
    }

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writing is delegated entirely to ResultListVariablesAdapter, and withDefaultValues is
        // passed through unchanged.
        ResultListVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Hands out the one shared RESPONSE_ADAPTER from the companion; Apollo calls it to parse the
     * data object of a reply into Data2.
     */
    override fun adapter(): Adapter<Data2> {
        return RESPONSE_ADAPTER
    }

    // Root field of the response
    override fun rootField(): CompiledField {
        // DATA_FIELD describes the data root on the Query type with the selections from
        // SearchQuerySelections. Apollo's normalized cache walks these selections, so they must
        // agree with the query text.
        return DATA_FIELD
    }

    /**
     * Equal only to another AndroidResultListQuery whose ten variables all match, checked in
     * declaration order and stopping at the first difference. Optional values compare through
     * their own equals, so Optional.Absent never matches a present value. Two queries that differ
     * only in offset or articlesOffset are distinct.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidResultListQuery) {
            return false
        }
        val yq: AndroidResultListQuery = other
        if (searchInput != yq.searchInput) {
            return false
        }
        if (limit != yq.limit) {
            return false
        }
        if (offset != yq.offset) {
            return false
        }
        if (sort != yq.sort) {
            return false
        }
        if (withBrokerTips != yq.withBrokerTips) {
            return false
        }
        if (withTopListing != yq.withTopListing) {
            return false
        }
        if (soldByUsInput != yq.soldByUsInput) {
            return false
        }
        if (locationIds != yq.locationIds) {
            return false
        }
        if (articlesOffset != yq.articlesOffset) {
            return false
        }
        return savedSearchId == yq.savedSearchId
    }

    override fun hashCode(): Int {
        // Folds the ten fields in the same order as equals with multiplier 31, so equal queries
        // hash alike. For the first two fields the pattern is searchInput.hashCode() * 31 +
        // limit.hashCode(); with hashes 7 and 20 that gives 237, then 237 * 31 +
        // offset.hashCode(), and so on. Int arithmetic wraps on overflow, which changes the value
        // but keeps the rule that equal objects hash the same. No field is nullable, so no null
        // guard is needed.
        return ((((((
                (
                        (
                                (
                                        (
                                                (
                                                        (
                                                                (
                                                                        (
                                                                                (
                                                                                        (
                                                                                                (searchInput.hashCode() *
                                                                                                        31) +
                                                                                                        limit.hashCode()) *
                                                                                                31) + offset
                                                                                                .hashCode()) *
                                                                        31) + sort.hashCode()) *
                                                        31) +
                                                        withBrokerTips.hashCode()) * 31) +
                                        withTopListing.hashCode()) * 31) +
                                soldByUsInput.hashCode()) * 31) + locationIds.hashCode()) *
                        31) + articlesOffset.hashCode()) * 31) + savedSearchId.hashCode()
    }

    /**
     * Prints every variable in declaration order through each value's own toString, for example
     * AndroidResultListQuery(searchInput=..., limit=20, offset=0, ...).
     */
    override fun toString(): String {
        var a1 = searchInput
        var b1 = limit
        var c1 = offset
        var d1 = sort
        var e1 = withBrokerTips
        var f1 = withTopListing
        var g1 = soldByUsInput
        var h1 = locationIds
        var i1 = articlesOffset
        var j1 = savedSearchId
        return (
                "AndroidResultListQuery(searchInput=" +
                        a1 +
                        ", limit=" +
                        b1 +
                        ", offset=" +
                        c1 +
                        ", sort=" +
                        d1 +
                        ", withBrokerTips=" +
                        e1 +
                        ", withTopListing=" +
                        f1 +
                        ", soldByUsInput=" +
                        g1 +
                        ", locationIds=" +
                        h1 +
                        ", articlesOffset=" +
                        i1 +
                        ", savedSearchId=" +
                        j1 +
                        ")"
        )
    }

    /**
     * One entry of the brokerTips list. id comes from the id selected directly next to the
     * GraphBrokerTip spread in the query, and graphBrokerTip holds the fields of that fragment.
     * Equality and hash use all three fields.
     */
    class BrokerTip(val __typename: String, val id: String, val graphBrokerTip: GraphBrokerTip) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is BrokerTip) {
                return false
            }
            val a1: BrokerTip = other
            if (__typename != a1.__typename) {
                return false
            }
            if (id != a1.id) {
                return false
            }
            return graphBrokerTip == a1.graphBrokerTip
        }

        override fun hashCode(): Int {
            return (((__typename.hashCode() * 31) + id.hashCode()) * 31) + graphBrokerTip.hashCode()
        }

        override fun toString(): String {
            var a1 = __typename
            var b1 = id
            var c1 = graphBrokerTip
            return "BrokerTip(__typename=" + a1 + ", id=" + b1 + ", graphBrokerTip=" + c1 + ")"
        }
    }

    /**
     * One entry of the listing cards list. id comes from the direct id selection beside the
     * GraphListingCard spread, whose fields live in graphListingCard.
     */
    class Card(val __typename: String, val id: String, val graphListingCard: GraphListingCard) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Card) {
                return false
            }
            val c1: Card = other
            if (__typename != c1.__typename) {
                return false
            }
            if (id != c1.id) {
                return false
            }
            return graphListingCard == c1.graphListingCard
        }

        override fun hashCode(): Int {
            return (((__typename.hashCode() * 31) + id.hashCode()) * 31) + graphListingCard.hashCode()
        }

        override fun toString(): String {
            var a1 = __typename
            var b1 = id
            var c1 = graphListingCard
            return "Card(__typename=" + a1 + ", id=" + b1 + ", graphListingCard=" + c1 + ")"
        }
    }

    /**
     * The card nested inside ToplistingAd. It has the same fields as Card but is a separate type,
     * so a Card and a ToplistingCard with identical contents are never equal, because each equals
     * checks its own class.
     */
    class ToplistingCard(val __typename: String, val id: String, val graphListingCard: GraphListingCard) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToplistingCard) {
                return false
            }
            val b1: ToplistingCard = other
            if (__typename != b1.__typename) {
                return false
            }
            if (id != b1.id) {
                return false
            }
            return graphListingCard == b1.graphListingCard
        }

        override fun hashCode(): Int {
            return (((__typename.hashCode() * 31) + id.hashCode()) * 31) + graphListingCard.hashCode()
        }

        override fun toString(): String {
            var a1 = __typename
            var b1 = id
            var c1 = graphListingCard
            return "Card1(__typename=" + a1 + ", id=" + b1 + ", graphListingCard=" + c1 + ")"
        }
    }

    /**
     * Root of the parsed reply, with one field per top-level selection. searchForSaleListings is
     * non-null and soldByUs may be null. The articles list is non-null, but its elements may be
     * null. It implements Query.Data so that Apollo can return it through adapter().
     */
    class Data2(
        val searchForSaleListings: SearchForSaleListings,
        val soldByUs: SoldByUs?,
        val searchResultPageArticles: List<SearchResultPageArticle?>
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data2) {
                return false
            }
            val e1: Data2 = other
            if (searchForSaleListings != e1.searchForSaleListings) {
                return false
            }
            if (soldByUs != e1.soldByUs) {
                return false
            }
            return searchResultPageArticles == e1.searchResultPageArticles
        }

        override fun hashCode(): Int {
            return (
                    (((searchForSaleListings.hashCode() * 31) + (if (soldByUs == null) 0 else soldByUs.hashCode())) *
                            31) + searchResultPageArticles.hashCode())
        }

        override fun toString(): String {
            var a1 = searchForSaleListings
            var b1 = soldByUs
            var c1 = searchResultPageArticles
            return "Data(searchForSaleListings=" + a1 + ", soldByUs=" + b1 + ", searchResultPageArticles=" + c1 + ")"
        }
    }

    /**
     * One entry of gaCustomParameters. graphCustomParameter carries the name and value selected by
     * the GraphCustomParameter fragment. There is no id field, so equality rests on __typename and
     * that pair alone.
     */
    class GaCustomParameter(val __typename: String, val graphCustomParameter: NameValue) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GaCustomParameter) {
                return false
            }
            val f1: GaCustomParameter = other
            if (__typename != f1.__typename) {
                return false
            }
            return graphCustomParameter == f1.graphCustomParameter
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31) + graphCustomParameter.hashCode()
        }

        override fun toString(): String {
            var a1 = __typename
            var b1 = graphCustomParameter
            return "GaCustomParameter(__typename=" + a1 + ", graphCustomParameter=" + b1 + ")"
        }
    }

    /**
     * One entry of recommendations. graphRecommendation, typed ProjectUnitFragment, wraps the data
     * of the GraphRecommendation spread, which selects a title, a trackingName and a list of
     * cards.
     */
    class Recommendation(val __typename: String, val graphRecommendation: ProjectUnitFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Recommendation) {
                return false
            }
            val g1: Recommendation = other
            if (__typename != g1.__typename) {
                return false
            }
            return graphRecommendation == g1.graphRecommendation
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31) + graphRecommendation.hashCode()
        }

        override fun toString(): String {
            var a1 = __typename
            var b1 = graphRecommendation
            return "Recommendation(__typename=" + a1 + ", graphRecommendation=" + b1 + ")"
        }
    }

    class SearchForSaleListings(
        val __typename: String,
        val total: Int,
        val adTargeting: String,
        val gaCustomParameters: List<GaCustomParameter?>,
        val cards: List<Card>,
        val brokerTips: List<BrokerTip?>?,
        val toplistingAd: ToplistingAd?,
        val recommendations: List<Recommendation?>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SearchForSaleListings) {
                return false
            }
            val h1: SearchForSaleListings = other
            if (__typename != h1.__typename) {
                return false
            }
            if (total != h1.total) {
                return false
            }
            if (adTargeting != h1.adTargeting) {
                return false
            }
            if (gaCustomParameters != h1.gaCustomParameters) {
                return false
            }
            if (cards != h1.cards) {
                return false
            }
            if (brokerTips != h1.brokerTips) {
                return false
            }
            if (toplistingAd != h1.toplistingAd) {
                return false
            }
            return recommendations == h1.recommendations
        }

        override fun hashCode(): Int {
            // Uses the same 31-fold as the other classes over all eight fields in the order of
            // equals. The two nullable fields add 0 when they are null.
            return ((
                    (
                            (
                                    (
                                            (
                                                    (
                                                            (
                                                                    (
                                                                            (
                                                                                    (
                                                                                            (
                                                                                                    (
                                                                                                            (__typename.hashCode() *
                                                                                                                    31) +
                                                                                                                    total.hashCode()) *
                                                                                                            31) +
                                                                                                            adTargeting.hashCode()) *
                                                                                    31) +
                                                                                    gaCustomParameters.hashCode()) *
                                                                    31) + cards.hashCode()) *
                                            31) +
                                            (if (brokerTips == null) 0 else brokerTips.hashCode())) *
                            31) + (if (toplistingAd == null) 0 else toplistingAd.hashCode())) * 31) +
                            recommendations.hashCode())
        }

        override fun toString(): String {
            var a1 = __typename
            var b1 = total
            var c1 = adTargeting
            var d1 = gaCustomParameters
            var e1 = cards
            var f1 = brokerTips
            var g1 = toplistingAd
            var h1 = recommendations
            return (
                    "SearchForSaleListings(__typename=" +
                            a1 +
                            ", total=" +
                            b1 +
                            ", adTargeting=" +
                            c1 +
                            ", gaCustomParameters=" +
                            d1 +
                            ", cards=" +
                            e1 +
                            ", brokerTips=" +
                            f1 +
                            ", toplistingAd=" +
                            g1 +
                            ", recommendations=" +
                            h1 +
                            ")"
            )
        }
    }

    /**
     * One entry of searchResultPageArticles. The query fetches these with its own articlesOffset
     * and the literal type FOR_SALE, so article paging moves independently of the listing offset.
     */
    class SearchResultPageArticle(val __typename: String, val graphArticle: GraphArticle) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SearchResultPageArticle) {
                return false
            }
            val i1: SearchResultPageArticle = other
            if (__typename != i1.__typename) {
                return false
            }
            return graphArticle == i1.graphArticle
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31) + graphArticle.hashCode()
        }

        override fun toString(): String {
            var a1 = __typename
            var b1 = graphArticle
            return "SearchResultPageArticle(__typename=" + a1 + ", graphArticle=" + b1 + ")"
        }
    }

    /**
     * Result of the soldByUs field, requested with soldByUsInput. graphSoldByUs holds the
     * GraphSoldByUs fragment's fields, including the broker agency and its sales.
     */
    class SoldByUs(val __typename: String, val graphSoldByUs: GraphSoldByUs) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SoldByUs) {
                return false
            }
            val j1: SoldByUs = other
            if (__typename != j1.__typename) {
                return false
            }
            return graphSoldByUs == j1.graphSoldByUs
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31) + graphSoldByUs.hashCode()
        }

        override fun toString(): String {
            var a1 = __typename
            var b1 = graphSoldByUs
            return "SoldByUs(__typename=" + a1 + ", graphSoldByUs=" + b1 + ")"
        }
    }

    /**
     * The top listing ad, requested only when withTopListing is true. Its card is a ToplistingCard
     * rather than a Card, and its id is selected directly on the ad.
     */
    class ToplistingAd(val __typename: String, val id: String, val card: ToplistingCard) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ToplistingAd) {
                return false
            }
            val k1: ToplistingAd = other
            if (__typename != k1.__typename) {
                return false
            }
            if (id != k1.id) {
                return false
            }
            return card == k1.card
        }

        override fun hashCode(): Int {
            return (((__typename.hashCode() * 31) + id.hashCode()) * 31) + card.hashCode()
        }

        override fun toString(): String {
            var a1 = __typename
            var b1 = id
            var c1 = card
            return "ToplistingAd(__typename=" + a1 + ", id=" + b1 + ", card=" + c1 + ")"
        }
    }

    companion object {
        /**
         * Built once with the companion: obj() wraps ResultListDataAdapter so that it reads and
         * writes a JSON object, and every query instance shares the result.
         */
        val RESPONSE_ADAPTER: Adapter<Data2> = ResultListDataAdapter.obj()

        /**
         * Describes the root data field on the query type. Its selections come from
         * SearchQuerySelections and are what rootField() exposes.
         */
        val DATA_FIELD: CompiledField =
            CompiledField.Builder("data", ObjectTypes.queryType).selections(SearchQuerySelections.getSearchQueryFields())
                .build()

        /**
         * Returns the whole document as one string: the operation, then every fragment it uses,
         * including nested ones such as GraphCoordinates, GraphHousingForm, GraphLabel and
         * GraphMoney. Variable types line up with the constructor: $sort, $locationIds: [ID!] and
         * $savedSearchId: ID lack the !, matching the three Optional parameters, and the rest are
         * non-null. The dollar signs are escaped so Kotlin does not read them as string templates.
         * Editing this text needs matching changes to id(), the response classes and the adapters.
         */
        fun getQueryText(): String {
            return "query AndroidResultList(\$searchInput: ListingSearchForSaleInput!, \$limit: Int!, \$offset: Int!, \$sort: ListingSearchForSaleSorting, \$withBrokerTips: Boolean!, \$withTopListing: Boolean!, \$soldByUsInput: SoldByUsInput!, \$locationIds: [ID!], \$articlesOffset: Int!, \$savedSearchId: ID) { searchForSaleListings(search: \$searchInput, limit: \$limit, offset: \$offset, sort: \$sort, savedSearchId: \$savedSearchId) { __typename total adTargeting gaCustomParameters { __typename ...GraphCustomParameter } cards { __typename ...GraphListingCard id } brokerTips @include(if: \$withBrokerTips) { __typename ...GraphBrokerTip id } toplistingAd @include(if: \$withTopListing) { __typename id card { __typename ...GraphListingCard id } } recommendations { __typename ...GraphRecommendation } } soldByUs(search: \$soldByUsInput) { __typename ...GraphSoldByUs } searchResultPageArticles(offset: \$articlesOffset, locationIds: \$locationIds, type: FOR_SALE) { __typename ...GraphArticle } }  fragment GraphCustomParameter on GACustomParameter { __typename name value }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphMoney on Money { __typename amountInCents formatted }  fragment GraphBrokerTipPropertyListing on PropertyListing { __typename id area broker { __typename id name profileImage { __typename url(format: BROKER_PROFILE_LARGE) } primaryBrokerAgency { __typename id name } } housingForm { __typename ...GraphHousingForm } municipality { __typename fullName } streetAddress title activePackage labels { __typename ...GraphLabel } ... on ActivePropertyListing { askingPrice { __typename ...GraphMoney } livingArea formattedNumberOfRooms } ... on ProjectUnit { askingPrice { __typename ...GraphMoney } livingArea formattedNumberOfRooms } ... on Project { formattedLivingAreaRange formattedLowestPrice formattedRoomsRange } }  fragment GraphBrokerTip on BrokerTip { __typename id brokerLogo { __typename url } imageUrls(format: WIDTH1024) propertyListing { __typename ...GraphBrokerTipPropertyListing } title }  fragment GraphRecommendation on ListingRecommendationResults { __typename title trackingName cards { __typename ...GraphListingCard id } }  fragment GraphSoldByUs on SoldByUsResult { __typename areaId advertisementId matchType brokerAgency { __typename id name brokersCount brokerProfileImages { __typename url } brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) } } sales { __typename imageUrls sale { __typename id listingId housingForm { __typename ...GraphHousingForm } streetAddress soldAt sellingPrice { __typename ...GraphMoney } formattedNumberOfRooms formattedLivingArea } } }  fragment GraphArticle on Article { __typename path categoryName title articleImageUrl sponsored }"
        }
    }
}
