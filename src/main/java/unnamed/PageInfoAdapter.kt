/*
 * Maps ListingCollectionsQuery.PageInfo to and from JSON: __typename and hasNextPage are required,
 * and endCursor may be null. fromJson stores each value by its RESPONSE_NAMES index until
 * selectName returns any other value, then checks the required fields. toJson writes all three
 * pairs in that order and leaves the enclosing object to the caller.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter

object PageInfoAdapter : Adapter<ListingCollectionsQuery.PageInfo> {
  val RESPONSE_NAMES = listOf("__typename", "endCursor", "hasNextPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionsQuery.PageInfo {
    var typename: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // endCursor is never checked for presence, so an absent key and a JSON null both give
        // null.
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      missingField(reader, "__typename")
    }
    if (hasNextPage == null) {
      missingField(reader, "hasNextPage")
    }
    return ListingCollectionsQuery.PageInfo(
      __typename = typename,
      endCursor = endCursor,
      hasNextPage = hasNextPage
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListingCollectionsQuery.PageInfo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("endCursor")
    // A null endCursor is still written out, so a round trip turns an absent key into an explicit
    // null.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}
