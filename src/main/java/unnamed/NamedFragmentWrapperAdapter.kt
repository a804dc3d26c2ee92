/*
 * Reads and writes a ListingCollectionsQuery.Node, which pairs the object's __typename with a
 * listing-collection preview fragment read from the same JSON object. Parsing happens in two
 * passes over one object: the first collects __typename, and after a rewind the fragment adapter
 * reads everything from the start. Writing puts __typename first and then the fragment's own
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object NamedFragmentWrapperAdapter : Adapter<ListingCollectionsQuery.Node> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ListingCollectionsQuery.Node {
    var typeName: String? = null
    // The loop continues only while the next key is __typename; any other key or the end of the
    // object stops it, leaving typeName null if __typename was not first.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      typeName = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Read the object again from its start for the fragment.
    reader.rewind()

    val listingCollectionPreviewFragment = ListingCollectionPreviewFragmentAdapter.fromJson(reader, customScalarAdapters)
    // The fragment has already been parsed at this point, but a node is built only when a type
    // name was seen; otherwise missingField throws.
    if (typeName != null) {
      return ListingCollectionsQuery.Node(typeName, listingCollectionPreviewFragment)
    }

    missingField(reader, "__typename")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingCollectionsQuery.Node,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ListingCollectionPreviewFragmentAdapter.toJson(writer, customScalarAdapters, value.listingCollectionPreviewFragment)
  }
}
