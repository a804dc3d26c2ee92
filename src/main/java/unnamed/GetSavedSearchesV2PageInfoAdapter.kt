/*
 * Reads and writes the paging info of a saved-searches query as JSON. fromJson collects fields
 * into nullable locals, checks the required ones, then builds PageInfo; toJson writes the three
 * fields back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object GetSavedSearchesV2PageInfoAdapter : Adapter<GetSavedSearchesV2Query.PageInfo> {
  /**
   * Order matters: selectName returns a position in this list, and the when in fromJson maps each
   * position to a field.
   */
  val NAMES = listOf("__typename", "hasNextPage", "endCursor")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesV2Query.PageInfo {
    var _typename: String? = null
    var _hasNextPage: Boolean? = null
    var _endCursor: String? = null
    while (true) {
      // A result other than 0, 1 or 2 ends the loop; a repeated key overwrites the earlier value.
      when (reader.selectName(NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // endCursor uses the nullable adapter and is not checked below, so a missing or null value
        // stays null.
        2 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws for an absent required field, which is why the locals can be passed to
    // PageInfo as non-null.
    if (_typename == null) missingField(reader, "__typename")
    if (_hasNextPage == null) missingField(reader, "hasNextPage")
    return GetSavedSearchesV2Query.PageInfo(
      _typename,
      _hasNextPage,
      _endCursor
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedSearchesV2Query.PageInfo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
  }
}
