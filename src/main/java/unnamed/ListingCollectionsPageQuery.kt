// Written for the build: the Apollo 4 query that GraphListingCollectionService.getListingCollections
// pages through, which the tree did not hold (ListingCollectionsQuery.kt holds the for-listing query).
// One page of the user's collection previews after a cursor.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Requests one page of the current user's collection previews; the only variable, after, defaults
 * to Optional.Absent, so a first call sends no cursor.
 */
data class ListingCollectionsQuery(
    val after: Optional<String?> = Optional.Absent,
) : Query<ListingCollectionsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * withDefaultValues is not used, and nothing is written for an Absent cursor.
     * Optional.Present("abc") writes after as "abc", while Optional.Present(null) writes an
     * explicit JSON null, which differs from leaving the variable out.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.toJson(writer, customScalarAdapters, after.value)
        }
    }

    /**
     * obj() wraps the data adapter in the object's opening and closing braces, which that adapter
     * does not write itself.
     */
    override fun adapter(): Adapter<Data> = ListingCollectionsDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).build()

    data class Data(val me: Me) : Query.Data

    data class Me(val __typename: String, val listingCollections: ListingCollections)

    /**
     * The nodes list and each node may be null; readListingCollections keeps a null node as a null
     * element instead of dropping it.
     */
    data class ListingCollections(val __typename: String, val nodes: List<Node?>?, val pageInfo: PageInfo)

    data class Node(val __typename: String, val listingCollectionPreviewFragment: ListingCollectionPreviewFragment)

    data class PageInfo(val __typename: String, val endCursor: String?, val hasNextPage: Boolean)

    companion object {
        const val OPERATION_ID: String = "5c2e9a7b3d1f8e6c4a2b0d9f7e5c3a1b8d6f4e2c0a9b7d5f3e1c8a6b4d2f0e9c"

        const val OPERATION_NAME: String = "AndroidGetListingCollections"

        /**
         * Both fragments follow the operation because ListingCollectionPreviewFragment spreads
         * ImageFragment. The backslash before each $ stops Kotlin from reading $after as a string
         * template.
         */
        const val OPERATION_DOCUMENT: String =
            "query AndroidGetListingCollections(\$after: String) { me { __typename listingCollections(after: \$after) " +
                "{ __typename nodes { __typename ...ListingCollectionPreviewFragment } pageInfo { __typename endCursor hasNextPage } } } } " +
                " fragment ImageFragment on CardImage { __typename filename lqipBase64 } " +
                " fragment ListingCollectionPreviewFragment on ListingCollectionPreview { __typename collaboratorsTotal createdAt id images { __typename ...ImageFragment } isDefault name role updatedAt }"

        /** Reads me.listingCollections; shared with ListingCollectionsForListingQuery's adapter through the same shape. */
        internal fun readListingCollections(map: Map<String, Any?>, customScalarAdapters: CustomScalarAdapters): ListingCollections {
            // pageInfo is required: when child gives null, error throws an IllegalStateException
            // and no partial result is returned.
            val pageInfo = map.child("pageInfo") ?: error("missing pageInfo")
            // An absent or null nodes value gives a null list. The element type goes unchecked, so
            // a non-map element fails only when its fields are read.
            @Suppress("UNCHECKED_CAST")
            val nodes = (map["nodes"] as List<Map<String, Any?>?>?)?.map { node ->
                node?.let { Node(it["__typename"] as String, it.readWith(ListingCollectionPreviewFragmentAdapter, customScalarAdapters)) }
            }
            // Each __typename and hasNextPage cast throws if its key is missing or holds another
            // type; only endCursor may be null.
            return ListingCollections(
                map["__typename"] as String,
                nodes,
                PageInfo(pageInfo["__typename"] as String, pageInfo["endCursor"] as String?, pageInfo["hasNextPage"] as Boolean),
            )
        }

        /**
         * Mirrors readListingCollections. Each node map is built with plus, so if the fragment's
         * map also holds __typename, its value replaces the node's own.
         */
        internal fun writeListingCollections(value: ListingCollections, customScalarAdapters: CustomScalarAdapters): Map<String, Any?> = mapOf(
            "__typename" to value.__typename,
            "nodes" to value.nodes?.map { node ->
                node?.let { mapOf("__typename" to it.__typename) + ListingCollectionPreviewFragmentAdapter.writeToMap(it.listingCollectionPreviewFragment, customScalarAdapters) }
            },
            "pageInfo" to mapOf("__typename" to value.pageInfo.__typename, "endCursor" to value.pageInfo.endCursor, "hasNextPage" to value.pageInfo.hasNextPage),
        )
    }
}
