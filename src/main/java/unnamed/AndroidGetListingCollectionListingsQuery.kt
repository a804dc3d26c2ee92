/*
 * Defines an Apollo GraphQL query that fetches one page of items from one listing collection of
 * the current user. The collection id, page limit and offset, item state filters and sort order
 * are its variables. The Apollo runtime takes the document text, name and id from this class,
 * writes the variables through ListingCollectionListingsVariablesAdapter, and parses the response
 * with the companion adapter into Data, then Me, then ListingCollection. ListingCollection has one
 * nullable on* field for each result type the query text can return, so callers test which one is
 * present. Queries built with equal arguments are equal and hash alike.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.ListingCollectionItemsSorting
import se.torlenor.android.apollo.type.ListingCollectionItemsStateFilter
import com.apollographql.apollo.api.json.JsonWriter

class AndroidGetListingCollectionListingsQuery(
        val id: String,
        val limit: Int,
        val offset: Int,
        val showOnly: List<ListingCollectionItemsStateFilter>,
        val sorting: ListingCollectionItemsSorting
) : Query<AndroidGetListingCollectionListingsQuery.Data> {

    // region query
    override fun document(): String = queryText()

    /**
     * Must match the operation name written after "query" in queryText.
     */
    override fun name(): String {
        return "AndroidGetListingCollectionListings"
    }

    /**
     * Returns a fixed hash that Apollo uses to identify this operation document, for example with
     * persisted queries, so it has to stay in step with queryText.
     */
    override fun id(): String {
        return "2e969466be5273f057c6ee728c9f6b0055fe2dcd80d763b48decae948e473fca"
    }

    /**
     * Returns the companion's single instance, so every query object shares one field tree.
     */
    override fun rootField(): CompiledField = Companion.rootField

    override fun adapter(): Adapter<Data> = Companion.adapter

    /**
     * Delegates so that the written variable names line up with $id, $limit, $offset, $showOnly
     * and $sorting in queryText; withDefaultValues is passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
            ListingCollectionListingsVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

    /**
     * Compares all five constructor values; showOnly uses List equality, so the same filters in a
     * different order make the queries unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidGetListingCollectionListingsQuery) return false
        if (id != other.id) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false
        if (showOnly != other.showOnly) return false
        if (sorting != other.sorting) return false
        return true
    }

    /**
     * Folds the same five values as equals in the same order with the usual multiplier of 31, so
     * equal queries always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + showOnly.hashCode()
        result = 31 * result + sorting.hashCode()
        return result
    }

    override fun toString(): String = "AndroidGetListingCollectionListingsQuery(id=$id, limit=$limit, offset=$offset, showOnly=$showOnly, sorting=$sorting)"
    // endregion

    // region data
    data class Data(
            val me: AndroidGetListingCollectionListingsQuery.Me
    ) : Query.Data {
        /**
         * Prints the type as Data, not Data.
         */
        override fun toString(): String = "Data(me=$me)"
    }

    /**
     * The __typename is kept next to the collection because the query selects it explicitly on me.
     */
    data class Me(
            val __typename: String,
            val listingCollection: AndroidGetListingCollectionListingsQuery.ListingCollection
    )

    /**
     * Each message field comes from an aliased "message" selection in queryText, which keeps the
     * three error types' messages in separate fields.
     */
    data class ListingCollection(
            val __typename: String,
            val onAltResultEntityNotFound: AndroidGetListingCollectionListingsQuery.OnAltResultEntityNotFound?,
            val onAltResultLoginRequired: AndroidGetListingCollectionListingsQuery.OnAltResultLoginRequired?,
            val onAltResultOperationFailed: AndroidGetListingCollectionListingsQuery.OnAltResultOperationFailed?,
            val onListingCollection: AndroidGetListingCollectionListingsQuery.OnListingCollection?
    )

    data class OnAltResultEntityNotFound(
            val notFoundMessage: String?
    )

    data class OnAltResultLoginRequired(
            val loginRequiredMessage: String?
    )

    data class OnAltResultOperationFailed(
            val operationFailedMessage: String?
    )

    /**
     * The query selects id in two separate "... on ListingCollection" blocks, and both land in
     * this single field.
     */
    data class OnListingCollection(
            val id: String,
            val items: AndroidGetListingCollectionListingsQuery.Items
    )

    /**
     * The nested fields are parsed as a whole ItemsFragment rather than copied here, so changes to
     * that fragment's selection show up through itemsFragment.
     */
    data class Items(
            val __typename: String,
            val itemsFragment: ItemsFragment
    )
    // endregion

    companion object {
        /**
         * Root named "data" on the query type, with the selection set taken from meFields, which
         * must describe the same fields as queryText.
         */
        val rootField = CompiledField.Builder("data", ObjectTypes.queryType)
                .selections(GraphQLFieldSets.meFields)
                .build()

        /**
         * obj() wraps MeAdapter so that it opens and closes the surrounding JSON object itself.
         */
        val adapter: Adapter<Data> = MeAdapter.obj()

        /**
         * Each \$ is escaped so Kotlin does not treat the variables as string templates. The
         * fragment definitions come after the operation, and ItemsFragment draws in the nested
         * item, card, collaborator, image, label and coordinate fragments.
         */
        fun queryText() = "query AndroidGetListingCollectionListings(\$id: ID!, \$limit: Int!, \$offset: Int!, \$showOnly: [ListingCollectionItemsStateFilter!]!, \$sorting: ListingCollectionItemsSorting!) { me { __typename listingCollection(id: \$id) { __typename ... on AltResultEntityNotFound { notFoundMessage: message } ... on AltResultLoginRequired { loginRequiredMessage: message } ... on AltResultOperationFailed { operationFailedMessage: message } ... on ListingCollection { id items(sorting: \$sorting, showOnly: \$showOnly, limit: \$limit, offset: \$offset) { __typename ...ItemsFragment } } ... on ListingCollection { id } } } }  fragment CollaboratorFragment on ListingCollectionCollaborator { __typename id firstName lastName email role isCurrentUser }  fragment GraphCoordinates on GeometryPoint { __typename lat long }  fragment GraphHousingForm on HousingForm { __typename name primaryGroup symbol }  fragment GraphLabel on Label { __typename text identifier category }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment GraphListingCard on ListingCard { __typename startPrice: askingPrice activePackage brokerAgencyLogo brokerAgencyName brokerName brokerImage: brokerThumbnail coordinates { __typename ...GraphCoordinates } description fee floor housingForm { __typename ...GraphHousingForm } id labels { __typename ...GraphLabel } landArea livingAndSupplementalAreas locationDescription markedAsNew newConstruction projectId publishedAt recordType removedBeforeShowing rooms showings squareMeterPrice streetAddress thumbnails(format: ITEMGALLERY_L) upcoming images { __typename filename lqipBase64 } design { __typename level } listingCollectionIds galleryHighlight { __typename title description backgroundImage { __typename ...ImageFragment } logoUrl } teaser }  fragment GraphSaleCard on SaleCard { __typename askingPrice brokerAgencyName brokerAgencyThumbnail brokerName brokerThumbnail coordinates { __typename ...GraphCoordinates } id listingCollectionIds fee finalPrice housingForm { __typename ...GraphHousingForm } labels { __typename ...GraphLabel } landArea listingId sourceListingId livingArea locationDescription basicMapThumbnail: mapThumbnail(format: PROPERTY_CARD2X) upgradedMapThumbnail: mapThumbnail(format: ITEMGALLERY_L) priceChange product saleRecordType: recordType rooms soldAt soldAtLabel squareMeterPrice streetAddress image { __typename filename lqipBase64 } basicThumbnail: thumbnail(format: PROPERTY_CARD2X) upgradedThumbnail: thumbnail(format: ITEMGALLERY_L) }  fragment GraphCard on SavedListingCard { __typename ... on ListingCard { __typename ...GraphListingCard } ... on SaleCard { __typename ...GraphSaleCard } ... on ListingCard { id } ... on SaleCard { id } }  fragment ListingCollectionItemFragment on ListingCollectionItem { __typename addedAt addedBy { __typename ...CollaboratorFragment } card { __typename ...GraphCard ... on ListingCard { id } ... on SaleCard { id } } id }  fragment ItemsFragment on ListingCollectionItemsResults { __typename limit nodes { __typename ...ListingCollectionItemFragment id } total }"
    }
}

