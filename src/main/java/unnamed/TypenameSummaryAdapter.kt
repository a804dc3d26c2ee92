/*
 * Apollo adapter for AndroidGetListingBulkQuery.Label. It reads __typename, rewinds, and has
 * LabelAdapter parse the whole object into label. Writing emits __typename and then the label
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameSummaryAdapter : Adapter<AndroidGetListingBulkQuery.Label> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingBulkQuery.Label {
    var t: String? = null
    while (true) {
      // Only index 0, the __typename entry, is handled; the first other name stops the scan.
      when (reader.selectName(TYPENAME_FIELDS)) {
        0 -> t = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind returns to the object's start so LabelAdapter sees every field, including
    // __typename again.
    reader.rewind()
    val __field1 = LabelAdapter.fromJson(reader, customScalarAdapters)

    // missingField never returns, so a Label is built only when __typename was read.
    return if (t == null) {
      missingField(reader, "__typename")
    } else {
      AndroidGetListingBulkQuery.Label(t, __field1)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingBulkQuery.Label) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    LabelAdapter.toJson(writer, customScalarAdapters, value.label)
  }
}
