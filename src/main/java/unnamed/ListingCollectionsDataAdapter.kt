/*
 * Reads and writes the top-level data of the listing collections query, whose only field is me.
 * Reading scans the object for me and parses it with ListingCollectionsAdapter wrapped by obj().
 * Writing emits the me key and uses the same wrapped adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ListingCollectionsDataAdapter : Adapter<ListingCollectionsQuery.Data> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingCollectionsQuery.Data {
    var me: ListingCollectionsQuery.Me? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = ListingCollectionsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the response has no me field, missingField throws rather than building Data with a null
    // value.
    return ListingCollectionsQuery.Data(
      me = me ?: missingField(reader, "me")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingCollectionsQuery.Data) {
    writer.name("me")
    ListingCollectionsAdapter.obj().toJson(writer, customScalarAdapters, value.me)
  }

  val RESPONSE_NAMES: List<String> = listOf("me")
}
