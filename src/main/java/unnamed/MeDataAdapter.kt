/*
 * Reads and writes the data of GetSavedSearchesV2Query, whose only field is me. The object itself
 * is handed to SavedSearchesResponseAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object MeDataAdapter : Adapter<GetSavedSearchesV2Query.Data> {
  val RESPONSE_NAMES = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSavedSearchesV2Query.Data {
    var me: GetSavedSearchesV2Query.Me? = null

    while (true) {
      // Index 0 matches me, and any other result ends the reading loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = SavedSearchesResponseAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response that never contained me fails through missingField instead of producing Data with
    // a null me.
    return GetSavedSearchesV2Query.Data(
      me = me ?: missingField(reader, "me")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetSavedSearchesV2Query.Data
  ) {
    // The field name must be written before the delegated adapter writes the value.
    writer.name("me")
    SavedSearchesResponseAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }
}
