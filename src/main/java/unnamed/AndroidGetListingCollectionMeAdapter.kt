/*
 * Reads and writes the Me object of the listing-collection query. It takes __typename and
 * listingCollection out of a JSON object by name and fails if either is absent. The nested
 * collection goes through ResultTypeAdapter2, wrapped by Apollo's obj(true), which buffers the
 * object before handing it on.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object AndroidGetListingCollectionMeAdapter : Adapter<AndroidGetListingCollectionQuery.Me> {
  val RESPONSE_NAMES = listOf<String>(
    "__typename",
    "listingCollection"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingCollectionQuery.Me {
    var __typename: String? = null
    var listingCollection: AndroidGetListingCollectionQuery.ListingCollection? = null
    while (true) {
      // selectName gives the field's index in RESPONSE_NAMES; any other result ends the loop,
      // leaving unmatched fields null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> listingCollection = ResultTypeAdapter2.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AndroidGetListingCollectionQuery.Me(
      __typename = __typename ?: missingField(reader, "__typename"),
      listingCollection = listingCollection ?: missingField(reader, "listingCollection")
    )
  }

  /**
   * Writes the fields in RESPONSE_NAMES order; no beginObject or endObject is emitted here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingCollectionQuery.Me) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("listingCollection")
    ResultTypeAdapter2.obj(true).toJson(writer, customScalarAdapters, value.listingCollection)
  }
}
