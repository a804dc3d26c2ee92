// Written for the build: the adapters of the collection items page that the tree's adapters read and no
// file held: ItemsFragment (read by ListingCollectionListingsItemsAdapter) and ListingCollectionItemFragment (read by
// ItemsFragmentNodeAdapter).
// Same shape as the tree's adapters beside them.
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes an ItemsFragment object whose four fields, __typename, limit, nodes and total,
 * are all required.
 */
object ItemsFragmentAdapter : Adapter<ItemsFragment> {
  /**
   * selectName returns an index into this list and the branches below match on that index, so
   * reordering means changing both; toJson writes the fields in the same order.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "limit", "nodes", "total")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsFragment {
    var __typename: String? = null
    var limit: Int? = null
    var nodes: List<ItemsFragment.Node?>? = null
    var total: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
        // nodes is a JSON array whose elements may each be null, and each non-null element is read
        // as a buffered object by ItemsFragmentNodeAdapter; an array of one object and one null
        // gives a list of two whose second item is null.
        2 -> nodes = ItemsFragmentNodeAdapter.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
        3 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws for the first null in the order written here; an empty nodes array
    // counts as present, so a page with total 0 and no nodes is accepted.
    return ItemsFragment(
      __typename = __typename ?: missingField(reader, "__typename"),
      limit = limit ?: missingField(reader, "limit"),
      nodes = nodes ?: missingField(reader, "nodes"),
      total = total ?: missingField(reader, "total"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("nodes")
    ItemsFragmentNodeAdapter.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.nodes)
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}

/**
 * Reads and writes one collection item; __typename, addedAt, card and id are required, while
 * addedBy may be null.
 */
object ListingCollectionItemFragmentAdapter : Adapter<ListingCollectionItemFragment> {
  val RESPONSE_NAMES: List<String> = listOf("__typename", "addedAt", "addedBy", "card", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionItemFragment {
    var __typename: String? = null
    var addedAt: Double? = null
    var addedBy: ListingCollectionItemFragment.AddedBy? = null
    var card: ListingCollectionItemFragment.Card? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // addedAt is read with whatever adapter is registered for DateTimeScalar, and it must
        // produce a Double; toJson uses the same adapter.
        1 -> addedAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        // The nullable wrapper accepts an explicit JSON null, and with no missingField check for
        // addedBy an absent field also leaves it null.
        2 -> addedBy = ListingCollectionItemAddedByAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // card has no nullable wrapper, and an absent card fails in missingField below.
        3 -> card = CardItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
        4 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListingCollectionItemFragment(
      __typename = __typename ?: missingField(reader, "__typename"),
      addedAt = addedAt ?: missingField(reader, "addedAt"),
      addedBy = addedBy,
      card = card ?: missingField(reader, "card"),
      id = id ?: missingField(reader, "id"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionItemFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("addedAt")
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.addedAt)
    writer.name("addedBy")
    // A null addedBy is still written, as an explicit JSON null under its name.
    ListingCollectionItemAddedByAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.addedBy)
    writer.name("card")
    CardItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.card)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

