/*
 * Describes one page of the current user's saved searches as a GraphQL query for the Apollo
 * client. The instance holds the page size and an optional cursor, and serializeVariables writes
 * them. The companion supplies the query text, the response adapter and the root field that Apollo
 * uses to read the result into the nested Data classes. Data mirrors the selection: me, then
 * savedSearchesV2 with its nodes and page info.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * first is the page size and after is the cursor; both take part in equality, so two queries with
 * the same values compare equal.
 */
class GetSavedSearchesV2Query(
    val first: Int,
    val after: Optional<String?>
) : Query<GetSavedSearchesV2Query.Data> {
    override fun document(): String {
        return document
    }

    override fun id(): String = "e6872e55133e9aa49b0ec527346cf55c83f0ddb23a2b07936deef3c33cc16685"

    override fun name(): String = "AndroidGetSavedSearchesV2Query"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writing of the first and after variables is delegated to PaginationVariablesAdapter,
        // which also receives the withDefaultValues flag.
        PaginationVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = DATA_FIELD

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSavedSearchesV2Query) return false
        if (first != other.first) return false
        if (after != other.after) return false
        return true
    }

    /**
     * Combines the two properties with the usual 31 multiplier; for first = 20 the result is 31 *
     * 20 + after.hashCode(), that is 620 plus the cursor's hash.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + after.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidGetSavedSearchesV2Query(first=$first, after=$after)"
    }

    companion object {
        /**
         * Each ${'$'} inserts a literal dollar sign, so the text keeps the GraphQL variable
         * markers; the query asks for up to three images per node and appends the definitions of
         * every fragment it spreads.
         */
        val document: String
            get() = "query AndroidGetSavedSearchesV2Query(${'$'}first: Int!, ${'$'}after: String) { me { __typename savedSearchesV2(first: ${'$'}first, after: ${'$'}after) { __typename nodes { __typename newCount images(limit: 3) { __typename ...ImageFragment } savedSearch { __typename ...GraphSavedSearch id } } pageInfo { __typename hasNextPage endCursor } } } }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphGeometryPoint on GeometryPoint { __typename lat long }  fragment GraphBoundingBox on BoundingBox { __typename northEast { __typename ...GraphGeometryPoint } southWest { __typename ...GraphGeometryPoint } }  fragment GraphLocation on Location { __typename fullName id type }  fragment GraphListingSearchForSale on ListingSearchForSale { __typename boundingBox { __typename ...GraphBoundingBox } coastlineDistanceMax coastlineDistanceMin constructionYearMax constructionYearMin deactivatedBeforeOpenHouse expandLocations feeMax feeMin geometries housingFormGroups keywords landAreaMax landAreaMin livingAreaMax livingAreaMin locationIds locations { __typename ...GraphLocation } newConstruction openHouseWithin priceMax priceMin publishedSince roomsMax roomsMin squareMeterPriceMax squareMeterPriceMin waterDistanceMax waterDistanceMin foreclosure biddingStarted balcony elevator owned floor }  fragment GraphSavedSearch on SavedSearch { __typename id name notifyByEmail notifyByPush notifyByLivePush numberOfNewListings totalListings search { __typename ...GraphListingSearchForSale } }"

        val ADAPTER: Adapter<Data> = MeDataAdapter.obj()

        /**
         * The root field is named data on the query type, and its selections come from
         * SavedSearchesSelections.meFields.
         */
        val DATA_FIELD: CompiledField =
            CompiledField.Builder(
                "data",
                ObjectTypes.queryType
            ).selections(SavedSearchesSelections.meFields).build()
    }

    data class Data(val me: Me) : Query.Data

    data class Me(
        val __typename: String,
        val savedSearchesV2: SavedSearchesV2
    )

    /**
     * Both the nodes list and each of its entries may be null, so readers must check both levels.
     */
    data class SavedSearchesV2(
        val __typename: String,
        val nodes: List<Node?>?,
        val pageInfo: PageInfo
    )

    data class Node(
        val __typename: String,
        val newCount: Int,
        val images: List<Image>,
        val savedSearch: SavedSearch
    )

    data class Image(
        val __typename: String,
        val imageFragment: CardImageFragment
    )

    data class SavedSearch(
        val __typename: String,
        val id: String,
        val graphSavedSearch: GraphSavedSearch
    )

    /**
     * endCursor may be null; a later request would pass it as after to continue from this page.
     */
    data class PageInfo(
        val __typename: String,
        val hasNextPage: Boolean,
        val endCursor: String?
    )
}
