/*
 * Decodes and encodes a HousingForm as its __typename plus a GraphHousingForm fragment read from
 * the same JSON object. fromJson reads __typename, rewinds, then passes the whole object to
 * GraphHousingFormAdapter. toJson writes __typename first and then lets the fragment adapter write
 * its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ListingTypenameAdapter : Adapter<AndroidGetListingQuery.HousingForm> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.HousingForm {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without the rewind, the fragment adapter would start after the fields that were already
    // consumed.
    reader.rewind()
    val graphHousingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes missingField throw instead of building an object with a null
    // value.
    return AndroidGetListingQuery.HousingForm(
      __typename = __typename ?: missingField(reader, "__typename"),
      graphHousingForm = graphHousingForm
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.HousingForm) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }

  val RESPONSE_NAMES = listOf("__typename")
}
