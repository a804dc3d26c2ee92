/*
 * Converts the EnergyClassification response object to and from JSON for Apollo, mapping the
 * __typename and classification fields. fromJson reads fields by name until selectName stops
 * matching either one. toJson writes the two fields back in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ClassificationAdapter : Adapter<GraphQlTypes.EnergyClassification> {
  /**
   * selectName returns positions in this list, so 0 means __typename and 1 means classification.
   * Reordering the list means changing the when branches to match.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "classification")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphQlTypes.EnergyClassification {
    var __typename: String? = null
    var classification: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // classification may be JSON null, so it uses the nullable adapter, while __typename uses
        // the non-null one.
        1 -> classification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A response without __typename fails here through missingField instead of producing an
    // object. A missing classification just stays null.
    __typename ?: missingField(reader, "__typename")
    return GraphQlTypes.EnergyClassification(
      __typename = __typename,
      classification = classification
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphQlTypes.EnergyClassification) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("classification")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.classification)
  }
}
