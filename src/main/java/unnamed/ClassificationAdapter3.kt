/*
 * Apollo adapter that reads and writes an energy classification object made of a required
 * __typename and a nullable classification string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
public object ClassificationAdapter3 : Adapter<AndroidGetListingQuery.EnergyClassification>
    {
  /**
   * The position of each name is the index that selectName returns, so the when branches below
   * depend on this order.
   */
  private val responseNames = listOf("__typename", "classification")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AndroidGetListingQuery.EnergyClassification {
    var typename: String? = null
    var classification: String? = null

    // Fields are read in whatever order they arrive; any result other than 0 or 1 ends the loop.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> classification = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename is required. A missing or null classification still yields an object, but a
    // missing __typename makes missingField raise an error naming it.
    return typename?.let { AndroidGetListingQuery.EnergyClassification(
      __typename = it,
      classification = classification
    )} ?: run {
      com.apollographql.apollo.api.missingField(reader, responseNames[0])
    }
  }

  /**
   * Both names are always written, so a null classification is emitted as an explicit JSON null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.EnergyClassification,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("classification")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.classification)
  }
}
