/*
 * Converts the bulk listing query's energy classification object between JSON and its model.
 * fromJson reads fields into locals by name until a name outside its list comes up, then builds
 * the object. toJson writes both fields back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ClassificationAdapter4 : Adapter<AndroidGetListingBulkQuery.EnergyClassificationThird> {
  /**
   * Order matters: selectName returns an index into this list, so 0 means __typename and 1 means
   * classification.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "classification")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingBulkQuery.EnergyClassificationThird {
    var typename: String? = null
    var classification: String? = null

    while (true) {
      // Any index other than 0 or 1 ends the loop, so all fields must be read inside it.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> classification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // __typename is required, and if it never appeared missingField raises an error instead of
    // returning. classification may stay null.
    return AndroidGetListingBulkQuery.EnergyClassificationThird(
      typename = typename ?: missingField(reader, "__typename"),
      classification = classification
    )
  }

  /**
   * Writes names in the same order as RESPONSE_NAMES. A null classification is written through the
   * nullable adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingBulkQuery.EnergyClassificationThird) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("classification")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.classification)
  }
}
