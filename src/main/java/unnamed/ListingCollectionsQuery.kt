/*
 * Defines an Apollo GraphQL query that takes one listing id. It fetches that listing's collection
 * ids, the collection ids of the sale card with the same id, and the user's listing collections
 * with their paging info. The query class supplies the operation id, the document text, the name
 * and the variable writer. The response adapter reads the response into a map and builds the
 * nested Data classes from it. It reuses ListingCollectionsQuery's reader and writer for the
 * collections page and copies values between that query's Node and PageInfo types and this query's
 * own.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

class ListingCollectionsForListingQuery(
  val listingId: String
) : com.apollographql.apollo.api.Query<ListingCollectionsForListingQuery.Data> {

  /**
   * Apollo sends this identifier for persisted-query lookups. It belongs to the document text
   * below, so changing one without the other leaves them out of step.
   */
  override fun id(): String = "24f34119251f8223fb201f178f3b5eaca07e4c5d1476c1393b96141f5eccde99"

  override fun document(): String = Companion.document()

  override fun name(): String = "AndroidGetListingCollectionsForSavingListing"

  /**
   * Writes the single listingId variable. The document declares it as a non-null ID, so it is
   * always written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = ListingIdWriter.writeListingId(writer, this, customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = dataAdapter

  override fun rootField(): CompiledField = rootField

  /**
   * Equality uses only listingId, so any two queries for the same listing compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListingCollectionsForListingQuery) return false

    if (listingId != other.listingId) return false

    return true
  }

  override fun hashCode(): Int {
    return listingId.hashCode()
  }

  override fun toString(): String {
    return "AndroidGetListingCollectionsForSavingListingQuery(listingId=$listingId)"
  }

  /**
   * One collection entry: its GraphQL type name together with the fields selected by
   * ListingCollectionPreviewFragment.
   */
  class Node(
    val __typename: String,
    val listingCollectionPreviewFragment: ListingCollectionPreviewFragment
  ) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false

      if (__typename != other.__typename) return false
      if (listingCollectionPreviewFragment != other.listingCollectionPreviewFragment) return false

      return true
    }

    /**
     * Mixes both fields with the usual multiplier of 31, matching equals, which compares both
     * fields.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + listingCollectionPreviewFragment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Node(__typename=$__typename, listingCollectionPreviewFragment=$listingCollectionPreviewFragment)"
    }
  }

  companion object {
    /**
     * The same $listingId feeds both listing(id:) and saleCards(ids:). The fragment definitions at
     * the end must stay in the text because the selection spreads them.
     */
    fun document(): String =
        "query AndroidGetListingCollectionsForSavingListing(\$listingId: ID!) { listing(id: \$listingId) { __typename listingCollectionIds } saleCards(ids: [\$listingId]) { __typename listingCollectionIds id } me { __typename listingCollections { __typename nodes { __typename ...ListingCollectionPreviewFragment } pageInfo { __typename endCursor hasNextPage } } } }  fragment ImageFragment on CardImage { __typename filename lqipBase64 }  fragment ListingCollectionPreviewFragment on ListingCollectionPreview { __typename collaboratorsTotal createdAt id images { __typename ...ImageFragment } isDefault name role updatedAt }"

    /**
     * Responses are parsed by the hand-written adapter object that follows this class.
     */
    val dataAdapter: Adapter<Data> = ListingCollectionsForListingQuery_ResponseAdapter

    /**
     * Root field over the query type.
     */
    val rootField: CompiledField = CompiledField.Builder("data", ObjectTypes.queryType).build()
  }

  /**
   * listing may be null, saleCards is a list that may be empty, and me is required; fromJson keeps
   * to all three.
   */
  data class Data(
    val listing: Listing?,
    val saleCards: List<SaleCard>,
    val me: Me
  ) : com.apollographql.apollo.api.Query.Data

  data class Listing(
    val __typename: String,
    val listingCollectionIds: List<String>
  )

  data class SaleCard(
    val __typename: String,
    val listingCollectionIds: List<String>,
    val id: String
  )

  data class Me(
      val __typename: String,
      val listingCollections: ListingCollections
    )

  /**
   * nodes may be null, and fromJson drops any null entries inside it.
   */
  data class ListingCollections(
      val __typename: String,
      val nodes: List<Node>?,
      val pageInfo: PageInfo
    )

  data class PageInfo(
      val __typename: String,
      val endCursor: String?,
      val hasNextPage: Boolean
    )

}

/**
 * Written for the build in place of the generated adapter: the listing's (or sale card's) collection
 * ids and the first page of the user's collections.
 */
object ListingCollectionsForListingQuery_ResponseAdapter : Adapter<ListingCollectionsForListingQuery.Data> {
  /**
   * Reads the whole response into a map, then picks fields by name. A missing me or
   * listingCollections throws IllegalStateException, while a missing listing becomes null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionsForListingQuery.Data {
    val data = reader.readMap(customScalarAdapters)
    val me = data.child("me") ?: error("missing me")
    // ListingCollectionsQuery parses the collections page, and its result is copied field by field
    // into this query's types.
    val page = ListingCollectionsQuery.readListingCollections(me.child("listingCollections") ?: error("missing listingCollections"), customScalarAdapters)
    return ListingCollectionsForListingQuery.Data(
      listing = data.child("listing")?.let { ListingCollectionsForListingQuery.Listing(it["__typename"] as String, it.strings("listingCollectionIds")) },
      saleCards = data.children("saleCards").map {
        // If __typename or id is missing, the cast throws instead of falling back to a default.
        ListingCollectionsForListingQuery.SaleCard(it["__typename"] as String, it.strings("listingCollectionIds"), it["id"] as String)
      },
      me = ListingCollectionsForListingQuery.Me(
        me["__typename"] as String,
        ListingCollectionsForListingQuery.ListingCollections(
          page.__typename,
          page.nodes?.filterNotNull()?.map { ListingCollectionsForListingQuery.Node(it.__typename, it.listingCollectionPreviewFragment) },
          ListingCollectionsForListingQuery.PageInfo(page.pageInfo.__typename, page.pageInfo.endCursor, page.pageInfo.hasNextPage),
        ),
      ),
    )
  }

  /**
   * Mirrors fromJson. It converts the page back into ListingCollectionsQuery types so that query's
   * writer produces the nested JSON, and writes the other fields as plain maps and lists through
   * AnyAdapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionsForListingQuery.Data) {
    val collections = value.me.listingCollections
    val page = ListingCollectionsQuery.ListingCollections(
      collections.__typename,
      collections.nodes?.map { ListingCollectionsQuery.Node(it.__typename, it.listingCollectionPreviewFragment) },
      ListingCollectionsQuery.PageInfo(collections.pageInfo.__typename, collections.pageInfo.endCursor, collections.pageInfo.hasNextPage),
    )
    // The keys written here must be the same ones fromJson reads; a null listing is written as a
    // JSON null.
    AnyAdapter.toJson(writer, customScalarAdapters, mapOf(
      "listing" to value.listing?.let { mapOf("__typename" to it.__typename, "listingCollectionIds" to it.listingCollectionIds) },
      "saleCards" to value.saleCards.map { mapOf("__typename" to it.__typename, "listingCollectionIds" to it.listingCollectionIds, "id" to it.id) },
      "me" to mapOf("__typename" to value.me.__typename, "listingCollections" to ListingCollectionsQuery.writeListingCollections(page, customScalarAdapters)),
    ))
  }
}
