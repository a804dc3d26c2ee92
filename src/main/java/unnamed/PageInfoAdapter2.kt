/*
 * Converts PagedQuery.PageInfo to and from Apollo JSON. fromJson gathers __typename, endCursor and
 * hasNextPage in any order. Only __typename and hasNextPage are required, and endCursor may be
 * null or absent.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object PageInfoAdapter2: Adapter<PagedQuery.PageInfo> {

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PagedQuery.PageInfo {
    var typename: String? = null
    var endCursor: String? = null
    var hasNextPage: Boolean? = null

    // selectName maps each field name to its RESPONSE_NAMES index, and a result outside 0 to 2
    // ends the loop.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent endCursor passes through as null, while a missing hasNextPage fails through
    // missingField; for example, an object holding only __typename and hasNextPage false yields
    // endCursor null.
    return PagedQuery.PageInfo(
      typename = typename ?: missingField(reader, "__typename"),
      endCursor = endCursor,
      hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage")
    )
  }

  /**
   * All three names are written even when endCursor is null, in which case NullableStringAdapter
   * writes a JSON null.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PagedQuery.PageInfo) {

    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename", "endCursor", "hasNextPage")
}
