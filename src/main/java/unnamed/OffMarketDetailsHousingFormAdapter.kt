/*
 * Reads a housing form object in two passes over the same fields. A loop captures __typename, then
 * the reader is rewound so GraphHousingFormAdapter can build the fragment value from the whole
 * object, and both go into OffMarketDetailsQuery.HousingForm. toJson mirrors this by writing
 * __typename and letting the fragment adapter add its own fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

public object OffMarketDetailsHousingFormAdapter : Adapter<OffMarketDetailsQuery.HousingForm> {
  /**
   * Only __typename is captured here; every other key is left for the fragment adapter to read
   * after the rewind.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OffMarketDetailsQuery.HousingForm {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so GraphHousingFormAdapter reads this object from the start, including fields this loop
    // consumed.
    reader.rewind()
    val housingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)
    // Copied into a val so that, once missingField has ruled out null, it smart-casts to String
    // for the constructor.
    val __typename_value = __typename
    // This check runs after the fragment read.
    if (__typename_value == null) {
      missingField(reader, "__typename")
    }
    return OffMarketDetailsQuery.HousingForm(
      __typename = __typename_value,
      graphHousingForm = housingForm
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OffMarketDetailsQuery.HousingForm,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written first; GraphHousingFormAdapter writes into the same object.
    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}
