/*
 * Defines the upcoming-listings search query. It writes five variables, sends a fixed document,
 * and reads the answer into Data: the search results, an optional sold-by-us section and a list of
 * articles. serializeVariables writes the variables under the names the document declares.
 * adapter() reads the response through DataAdapter, which hands the search object to SearchAdapter
 * and passes each aliased list entry to a wrapper adapter that pairs a __typename with a fragment.
 * SELECTIONS repeats the document's fields, aliases and arguments for rootField. A change to the
 * document therefore needs the same change in SELECTIONS and in the adapters' name lists.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The upcoming listings' result page (SearchResultListRepository's Upcoming search): the listing
 * cards with their recommendations, filters and ad targeting, the sold-by-us section and the
 * articles, paged by offset and articlesOffset.
 */
data class ForSaleResponse(
    val search: ListingSearchUpcomingInput,
    val limit: Int,
    val offset: Int,
    val soldByUs: SoldByUsInput,
    val articlesOffset: Int,
) : Query<ForSaleResponse.Data> {
    override fun id(): String = "AndroidSearchUpcomingListings"

    override fun name(): String = "AndroidSearchUpcomingListings"

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Each name must match a $-variable in OPERATION_DOCUMENT. search, limit and offset feed
     * searchUpcomingListings, soldByUs feeds the soldByUs field, and articlesOffset feeds only the
     * articles field, so listings and articles page independently of each other.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("search")
        SearchFilterInputAdapter.obj().toJson(writer, customScalarAdapters, search)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, offset)
        writer.name("soldByUs")
        HousingFilterInputAdapter.obj().toJson(writer, customScalarAdapters, soldByUs)
        writer.name("articlesOffset")
        IntAdapter.toJson(writer, customScalarAdapters, articlesOffset)
    }

    /**
     * obj() wraps DataAdapter so it reads and writes the enclosing JSON object, which is the
     * response's data object.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    /**
     * Gives the root data field of the query type with SELECTIONS beneath it. SELECTIONS is built
     * lazily on the first call and then reused.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectTypes.queryType).selections(SELECTIONS).build()

    /**
     * soldByUs is the only nullable root value. The selection types it SoldByUsResult without
     * notNull, and fromJson never calls missingField for it, so a JSON null or an absent key both
     * give null instead of an error.
     */
    data class Data(val search: Search, val soldByUs: SoldByUs?, val articles: List<Article>) : Query.Data

    /**
     * Holds the searchUpcomingListings result under its alias search. filters and listings are the
     * aliases of gaCustomParameters and cards, and each entry keeps its own __typename beside the
     * fragment it carries.
     */
    data class Search(
        val __typename: String,
        val total: Int,
        val adTargeting: String,
        val filters: List<Filter>,
        val listings: List<Listing>,
        val recommendations: List<Recommendation>,
    )

    data class Filter(val __typename: String, val filter: NameValue)

    /**
     * The document selects id again after the GraphListingCard spread. The listing wrapper reads
     * it with withId = true, so it arrives as a separate value from the card fragment.
     */
    data class Listing(val __typename: String, val id: String, val card: GraphListingCard)

    data class Recommendation(val __typename: String, val projectUnit: ProjectUnitFragment)

    data class SoldByUs(val __typename: String, val soldByUs: GraphSoldByUs)

    data class Article(val __typename: String, val article: GraphArticle)

    private object DataAdapter : Adapter<Data> {
        private val NAMES = listOf("search", "soldByUs", "articles")
        /**
         * Each wrapper gets the inner fragment adapter and lambdas to build an entry and take it
         * apart. build ignores the id slot here, and f!! throws if no fragment is handed over.
         */
        private val soldByUsAdapter = TypenameFragmentWrapperAdapter(
            SoldByUsAdapter, build = { t, _, f -> SoldByUs(t, f!!) },
            typenameOf = { it.__typename }, fragmentOf = { it.soldByUs },
        )
        private val articleAdapter = TypenameFragmentWrapperAdapter(
            GraphArticleAdapter, build = { t, _, f -> Article(t, f!!) },
            typenameOf = { it.__typename }, fragmentOf = { it.article },
        )

        /**
         * Reads the three root keys in any order, and a repeated key overwrites the earlier value.
         * search and articles are required, while soldByUs may stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var search: Search? = null
            var soldByUs: SoldByUs? = null
            var articles: List<Article>? = null
            // The loop ends once selectName returns no index from NAMES. The order of NAMES must
            // match the when branches.
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> search = SearchAdapter.obj().fromJson(reader, customScalarAdapters)
                    // obj(true) reads each entry object in buffered form, which any adapter that
                    // rewinds the reader needs, as the parameter adapter in
                    // Ga4CustomParametersDataAdapter does. nullable() passes a JSON null through
                    // as null.
                    1 -> soldByUs = soldByUsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> articles = articleAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The required fields are checked only after the whole object has been read. If search
            // is missing, missingField throws even when articles arrived.
            return Data(
                search = search ?: missingField(reader, "search"),
                soldByUs = soldByUs,
                articles = articles ?: missingField(reader, "articles"),
            )
        }

        /**
         * Writes the keys in NAMES order and under the aliases, so fromJson can read the output
         * back. A null soldByUs is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("search")
            SearchAdapter.obj().toJson(writer, customScalarAdapters, value.search)
            writer.name("soldByUs")
            soldByUsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.soldByUs)
            writer.name("articles")
            articleAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.articles)
        }
    }

    /**
     * Reads the aliased search object. Every one of its six fields is required.
     */
    private object SearchAdapter : Adapter<Search> {
        private val NAMES = listOf("__typename", "total", "adTargeting", "filters", "listings", "recommendations")
        private val filterAdapter = TypenameFragmentWrapperAdapter(
            NameValuePairAdapter, build = { t, _, f -> Filter(t, f!!) },
            typenameOf = { it.__typename }, fragmentOf = { it.filter },
        )
        /**
         * Only listings carry an id beside the fragment. withId = true makes the wrapper read it,
         * idOf supplies it when writing, and id!! throws if the wrapper hands over no id.
         */
        private val listingAdapter = TypenameFragmentWrapperAdapter(
            GraphListingCardAdapter, withId = true, build = { t, id, f -> Listing(t, id!!, f!!) },
            typenameOf = { it.__typename }, idOf = { it.id }, fragmentOf = { it.card },
        )
        private val recommendationAdapter = TypenameFragmentWrapperAdapter(
            SectionAdapter, build = { t, _, f -> Recommendation(t, f!!) },
            typenameOf = { it.__typename }, fragmentOf = { it.projectUnit },
        )

        /**
         * Reads the fields in any order. The branch numbers follow the positions in NAMES, so
         * reordering NAMES needs the same change to the branches.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Search {
            var typename: String? = null
            var total: Int? = null
            var adTargeting: String? = null
            var filters: List<Filter>? = null
            var listings: List<Listing>? = null
            var recommendations: List<Recommendation>? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> adTargeting = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> filters = filterAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    4 -> listings = listingAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    5 -> recommendations = recommendationAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The arguments are evaluated in order, so the first missing field reported is the
            // first one in this list. For example, an object with only total and listings throws
            // for __typename.
            return Search(
                __typename = typename ?: missingField(reader, "__typename"),
                total = total ?: missingField(reader, "total"),
                adTargeting = adTargeting ?: missingField(reader, "adTargeting"),
                filters = filters ?: missingField(reader, "filters"),
                listings = listings ?: missingField(reader, "listings"),
                recommendations = recommendations ?: missingField(reader, "recommendations"),
            )
        }

        /**
         * Writes in NAMES order under the response aliases, matching what fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Search) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("total")
            IntAdapter.toJson(writer, customScalarAdapters, value.total)
            writer.name("adTargeting")
            StringAdapter.toJson(writer, customScalarAdapters, value.adTargeting)
            writer.name("filters")
            filterAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.filters)
            writer.name("listings")
            listingAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.listings)
            writer.name("recommendations")
            recommendationAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.recommendations)
        }
    }

    companion object {
        /**
         * Builds an object type that carries only its name, which is all the compiled field tree
         * needs.
         */
        private fun type(name: String): ObjectType = ObjectType.Builder(name).build()

        /**
         * Binds an argument to a document variable by name. For example, arg("search", "soldByUs")
         * feeds the soldByUs field's search argument from the $soldByUs variable.
         */
        private fun arg(name: String, variable: String): CompiledArgument =
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(variable)).build()

        /** The root fields with every fragment's fields, so that the cache keeps what the adapters read. */
        private val SELECTIONS: List<CompiledSelection> by lazy {
            // Placed first in the search field's selections, as the document lists __typename
            // first.
            val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()
            // Lists the three root fields in document order, each with the same alias and
            // arguments as OPERATION_DOCUMENT, so cached records use the names the adapters read.
            // The articles field's type argument is the fixed value UPCOMING, not a variable, as
            // in the document.
            listOf(
                CompiledField.Builder("searchUpcomingListings", type("ListingSearchUpcomingResult").notNull()).alias("search")
                    .arguments(listOf(arg("limit", "limit"), arg("offset", "offset"), arg("search", "search")))
                    .selections(
                        listOf(
                            typename,
                            CompiledField.Builder("total", GraphQLInt.type.notNull()).build(),
                            CompiledField.Builder("adTargeting", GraphQLString.type.notNull()).build(),
                            CompiledField.Builder("gaCustomParameters", type("GACustomParameter").notNull().list().notNull())
                                .alias("filters").selections(SearchResultFragmentSelections.customParameter).build(),
                            CompiledField.Builder("cards", type("ListingCard").notNull().list().notNull())
                                .alias("listings").selections(SearchResultFragmentSelections.listingCard).build(),
                            CompiledField.Builder("recommendations", type("ListingRecommendationResults").notNull().list().notNull())
                                .selections(SearchResultFragmentSelections.recommendation).build(),
                        )
                    ).build(),
                CompiledField.Builder("soldByUs", type("SoldByUsResult"))
                    .arguments(listOf(arg("search", "soldByUs"))).selections(SearchResultFragmentSelections.soldByUs).build(),
                CompiledField.Builder("searchResultPageArticles", type("Article").notNull().list().notNull()).alias("articles")
                    .arguments(
                        listOf(
                            arg("offset", "articlesOffset"),
                            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("type").build()).value("UPCOMING").build(),
                        )
                    )
                    .selections(SearchResultFragmentSelections.article).build(),
            )
        }

        /**
         * Holds the full query with every fragment it spreads, including nested ones such as
         * GraphCoordinates inside GraphListingCard. The \$ escapes keep the variable markers as
         * literal dollar signs.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AndroidSearchUpcomingListings(\$search: ListingSearchUpcomingInput!, \$limit: Int!, \$offset: Int!, \$soldByUs: SoldByUsInput!, \$articlesOffset: Int!) { search: searchUpcomingListings(search: \$search, limit: \$limit, offset: \$offset) { __typename total adTargeting filters: gaCustomParameters { __typename ...GraphCustomParameter } listings: cards { __typename ...GraphListingCard id } recommendations { __typename ...GraphRecommendation } } soldByUs(search: \$soldByUs) { __typename ...GraphSoldByUs } articles: searchResultPageArticles(offset: \$articlesOffset, type: UPCOMING) { __typename ...GraphArticle } }  fragment GraphCustomParameter on GACustomParameter { __typename name value }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphRecommendation on ListingRecommendationResults { __typename title trackingName cards { __typename ...GraphListingCard id } }  fragment GraphMoney on Money { __typename amountInCents formatted }  fragment GraphSoldByUs on SoldByUsResult { __typename areaId advertisementId matchType brokerAgency { __typename id name brokersCount brokerProfileImages { __typename url } brokerCustomization { __typename logoCompact: logoUrl(format: BROKER_CUSTOMIZATION_COMPACT) } } sales { __typename imageUrls sale { __typename id listingId housingForm { __typename ...GraphHousingForm } streetAddress soldAt sellingPrice { __typename ...GraphMoney } formattedNumberOfRooms formattedLivingArea } } }  fragment GraphArticle on Article { __typename path categoryName title articleImageUrl sponsored }"
    }
}
