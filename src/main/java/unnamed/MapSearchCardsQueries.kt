/*
 * Defines the GraphQL queries that load the listing cards shown beside the map's search results,
 * with the generic adapters and compiled selections they share. Each query sends its document
 * string, writes its input object and limit in serializeVariables, and returns from rootField a
 * compiled selection tree built by MapCardsSelections.root for the normalized cache. Responses are
 * parsed by nested adapters: a data adapter reads the single root field, MapCardsResultAdapter
 * reads its __typename and cards, and a TypenameFragmentWrapperAdapter reads each card's typename,
 * fragment and id. The sold query aliases searchSales to searchSalesCards, so its document,
 * compiled alias and data adapter must all use that one response name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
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
import com.apollographql.apollo.api.obj

/*
 * The map's card queries (MapsListingCardsGraphService): the cards of a for-sale, upcoming or sold
 * search, limited to `limit`, each with its card fragment and id. The three share one shape:
 * `searchX(search: $input, limit: $limit) { __typename cards { __typename ...Fragment id } }`.
 */

/** { __typename cards { … } } of one search, with its card adapter. */
internal class MapCardsResultAdapter<C : Any, R : Any>(
    private val card: Adapter<C>,
    private val build: (typename: String, cards: List<C>) -> R,
    private val typenameOf: (R) -> String,
    private val cardsOf: (R) -> List<C>,
) : Adapter<R> {
    /**
     * Response names in the order selectName indexes them: 0 is __typename and 1 is cards.
     * Reordering this list swaps the two branches in fromJson.
     */
    private val names = listOf("__typename", "cards")

    /**
     * Fields may arrive in any order. Each one is stored as it is read, and the loop ends when
     * selectName returns an index outside the list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): R {
        var typename: String? = null
        var cards: List<C>? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The true flag buffers each card object, so the card adapter can read its
                // fragment from the same object. list() then reads the JSON array of those cards.
                1 -> cards = card.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing field makes missingField throw, so build never receives null.
        return build(typename ?: missingField(reader, "__typename"), cards ?: missingField(reader, "cards"))
    }

    /**
     * Writes __typename and then cards, in the order the query selects them. The cards go through
     * the same buffered list adapter that fromJson uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: R) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, typenameOf(value))
        writer.name("cards")
        card.obj(true).list().toJson(writer, customScalarAdapters, cardsOf(value))
    }
}

/** The data root: one field, [name], read by [field]. */
internal class MapCardsDataAdapter<F : Any, D : Any>(
    private val name: String,
    private val field: Adapter<F>,
    private val build: (F) -> D,
    private val fieldOf: (D) -> F,
) : Adapter<D> {
    /**
     * Only the field called name is read. It must match the response name in the document, for
     * example the alias searchSalesCards rather than the field name searchSales.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D {
        var value: F? = null
        while (true) {
            // The list holds one name, so 0 means the root field was found.
            when (reader.selectName(listOf(name))) {
                0 -> value = field.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the root field is absent, missingField throws, so build always gets a value.
        return build(value ?: missingField(reader, name))
    }

    /**
     * Writes the one field under the same response name fromJson expects, so a written Data reads
     * back through this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
        writer.name(name)
        field.obj().toJson(writer, customScalarAdapters, fieldOf(value))
    }
}

/**
 * Builds the compiled field trees that the card queries return from rootField. These must select
 * the same fields, aliases and arguments as the document strings, or the normalized cache and the
 * response will disagree.
 */
internal object MapCardsSelections {
    /**
     * Binds an argument to a variable; for example, arg("limit", "limit") yields limit: $limit.
     */
    private fun arg(name: String, variable: String): CompiledArgument =
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(variable)).build()

    /**
     * One non-null __typename field, shared by the result level and the card level.
     */
    private val typename = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()

    /** `field(search: $input, limit: $limit) { __typename cards { __typename ...Fragment id } }` */
    fun root(field: String, alias: String?, input: String, cardType: String, fragment: List<CompiledSelection>): List<CompiledSelection> {
        // Card-level selections are __typename, an inline fragment on cardType carrying the
        // fragment's selections, and id. The fragment's possible types list holds only cardType.
        val cardFields = listOf(
            typename,
            CompiledFragment.Builder(cardType, listOf(cardType)).selections(fragment).build(),
            CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        )
        // cards is typed as a non-null list of non-null cardType objects, matching the list the
        // result adapter reads with obj(true).list().
        val resultFields = listOf(
            typename,
            CompiledField.Builder("cards", ObjectType.Builder(cardType).build().notNull().list().notNull())
                .selections(cardFields).build(),
        )
        // The search field, with an optional alias; with a null alias the response name is the
        // field name itself. limit is bound to $limit, and search is bound to whichever variable
        // input names, for example saleSearchInput.
        return listOf(
            CompiledField.Builder(field, ObjectType.Builder("SearchResult").build().notNull()).alias(alias)
                .arguments(listOf(arg("limit", "limit"), arg("search", input)))
                .selections(resultFields).build()
        )
    }

    /**
     * Wraps the selections in the data root on the Query type, as each query's rootField expects.
     */
    fun rootField(selections: List<CompiledSelection>): CompiledField =
        CompiledField.Builder("data", ObjectTypes.queryType).selections(selections).build()

    /**
     * Appended after the upcoming query's operation text. GraphListingCard spreads
     * GraphCoordinates, GraphHousingForm, GraphLabel and ImageFragment, so all of them must be
     * defined in this same string.
     */
    const val LISTING_CARD_FRAGMENTS =
        "fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }"

    /**
     * The sold cards query's fragments: GraphSaleCard spreads GraphCoordinates, GraphHousingForm
     * and GraphLabel, so all three are defined here. Aliases such as saleRecordType,
     * basicThumbnail and upgradedMapThumbnail become the response names of those fields.
     */
    const val SALE_CARD_FRAGMENTS =
        "fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }"
}

/** A card of ListingCardsQuery: { __typename ...GraphListingCard id }. */
internal val ListingCardsQueryCardAdapter: Adapter<ListingCardsQuery.Card> = TypenameFragmentWrapperAdapter(
    GraphListingCardAdapter, withId = true, build = { t, id, f -> ListingCardsQuery.Card(t, id!!, f!!) },
    typenameOf = { it.__typename }, idOf = { it.id }, fragmentOf = { it.graphListingCard },
)

/** The cards of an upcoming search on the map. */
data class UpcomingMapSearchListingCardsQuery(
    val upcomingSearchInput: ListingSearchUpcomingInput,
    val limit: Int,
) : Query<UpcomingMapSearchListingCardsQuery.Data> {
    // id and name return the same operation name.
    override fun id(): String = "AndroidUpcomingMapSearchListingCards"

    override fun name(): String = "AndroidUpcomingMapSearchListingCards"

    // The operation text, then two spaces, then the shared listing card fragments. The escaped
    // dollar signs keep Kotlin from reading $upcomingSearchInput and $limit as string templates.
    override fun document(): String =
        "query AndroidUpcomingMapSearchListingCards(\$upcomingSearchInput: ListingSearchUpcomingInput!, \$limit: Int!) { searchUpcomingListings(search: \$upcomingSearchInput, limit: \$limit) { __typename cards { __typename ...GraphListingCard id } } }  " +
            MapCardsSelections.LISTING_CARD_FRAGMENTS

    // Writes the variables under the names the document declares, upcomingSearchInput and limit;
    // withDefaultValues is not used.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("upcomingSearchInput")
        SearchFilterInputAdapter.obj().toJson(writer, customScalarAdapters, upcomingSearchInput)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
    }

    // obj() wraps ADAPTER so that the data root is read as a JSON object.
    override fun adapter(): Adapter<Data> = ADAPTER.obj()

    // No alias is passed, so the compiled response name is searchUpcomingListings, the same as in
    // the document and in Data.
    override fun rootField(): CompiledField = MapCardsSelections.rootField(
        MapCardsSelections.root("searchUpcomingListings", null, "upcomingSearchInput", "ListingCard", GraphListingCardSelections.root)
    )

    data class Data(val searchUpcomingListings: SearchUpcomingListings) : Query.Data

    data class SearchUpcomingListings(val __typename: String, val cards: List<Card>)

    data class Card(val __typename: String, val id: String, val graphListingCard: GraphListingCard)

    private companion object {
        val ADAPTER: Adapter<Data> = SearchUpcomingListingsAdapter
    }
}

/** searchUpcomingListings { __typename cards { __typename ...GraphListingCard id } }, read by SearchUpcomingListingsAdapter. */
internal val SearchUpcomingListingsItemAdapter: Adapter<UpcomingMapSearchListingCardsQuery.SearchUpcomingListings> = MapCardsResultAdapter(
    TypenameFragmentWrapperAdapter(
        GraphListingCardAdapter, withId = true, build = { t, id, f -> UpcomingMapSearchListingCardsQuery.Card(t, id!!, f!!) },
        typenameOf = { it.__typename }, idOf = { it.id }, fragmentOf = { it.graphListingCard },
    ),
    build = { t, cards -> UpcomingMapSearchListingCardsQuery.SearchUpcomingListings(t, cards) },
    typenameOf = { it.__typename }, cardsOf = { it.cards },
)

/** The sale cards of a sold search on the map (the field is named as the callers read it). */
data class SalesMapSearchCardsQuery(
    val saleSearchInput: SaleSearchInput,
    val limit: Int,
) : Query<SalesMapSearchCardsQuery.Data> {
    // As in the upcoming query, id and name share one string.
    override fun id(): String = "AndroidSalesMapSearchCards"

    override fun name(): String = "AndroidSalesMapSearchCards"

    // searchSales is aliased to searchSalesCards, the response name that both the compiled root
    // and MapCardsDataAdapter use.
    override fun document(): String =
        "query AndroidSalesMapSearchCards(\$saleSearchInput: SaleSearchInput!, \$limit: Int!) { searchSalesCards: searchSales(search: \$saleSearchInput, limit: \$limit) { __typename cards { __typename ...GraphSaleCard id } } }  " +
            MapCardsSelections.SALE_CARD_FRAGMENTS

    // saleSearchInput is written as an object by ListingFilterAdapter, and limit as an Int, under
    // the document's variable names.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("saleSearchInput")
        ListingFilterAdapter.obj().toJson(writer, customScalarAdapters, saleSearchInput)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, limit)
    }

    override fun adapter(): Adapter<Data> = ADAPTER.obj()

    // Unlike the upcoming query, this passes an alias, so the compiled field is searchSales with
    // the response name searchSalesCards.
    override fun rootField(): CompiledField = MapCardsSelections.rootField(
        MapCardsSelections.root("searchSales", "searchSalesCards", "saleSearchInput", "SaleCard", GraphSaleCardSelections.root)
    )

    data class Data(val searchSalesCards: SearchSalesCards) : Query.Data

    data class SearchSalesCards(val __typename: String, val cards: List<Card>)

    // The GraphSaleCard fragment is kept under the property graphListingCard.
    data class Card(val __typename: String, val id: String, val graphListingCard: GraphSaleCard)

    private companion object {
        /**
         * Nests the generic adapters: the data root searchSalesCards, then its __typename and
         * cards, then each card read as __typename, a SaleCardAdapter fragment and id. The wrapper
         * hands build a nullable id and fragment, and the !! on each throws a NullPointerException
         * if a card lacks either.
         */
        val ADAPTER: Adapter<Data> = MapCardsDataAdapter(
            "searchSalesCards",
            MapCardsResultAdapter(
                TypenameFragmentWrapperAdapter(
                    SaleCardAdapter, withId = true, build = { t, id, f -> Card(t, id!!, f!!) },
                    typenameOf = { it.__typename }, idOf = { it.id }, fragmentOf = { it.graphListingCard },
                ),
                build = { t, cards -> SearchSalesCards(t, cards) },
                typenameOf = { it.__typename }, cardsOf = { it.cards },
            ),
            build = { Data(it) }, fieldOf = { it.searchSalesCards },
        )
    }
}
