/*
 * Reads and writes the Me object of GetSavedSearchesV2Query. fromJson loops over the two known
 * names in any order, and toJson writes them in a fixed order. Both fields are required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SavedSearchesResponseAdapter : Adapter<GetSavedSearchesV2Query.Me> {
  val FIELD_NAMES = listOf("__typename", "savedSearchesV2")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesV2Query.Me {
    var typename: String? = null
    var savedSearchesV2: GetSavedSearchesV2Query.SavedSearchesV2? = null

    while (true) {
      // 0 maps to __typename and 1 to savedSearchesV2, by their positions in FIELD_NAMES. Any
      // other result stops reading.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // The saved searches object is parsed with NodesPageAdapter wrapped by obj().
        1 -> savedSearchesV2 = NodesPageAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If either field was not seen before the loop ended, missingField reports it by name, and no
    // Me is built.
    return GetSavedSearchesV2Query.Me(
            __typename = typename ?: missingField(reader, "__typename"),
            savedSearchesV2 = savedSearchesV2 ?: missingField(reader, "savedSearchesV2")
        )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSavedSearchesV2Query.Me) {
    // __typename is written first, and then savedSearchesV2 through the same NodesPageAdapter
    // wrapper used for reading.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("savedSearchesV2")
    NodesPageAdapter.obj().toJson(writer, customScalarAdapters, value.savedSearchesV2)
  }
}
