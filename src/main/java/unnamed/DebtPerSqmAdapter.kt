/*
 * Converts the DebtPerSqm object between GraphQL response JSON and its model, with both fields
 * required strings. fromJson reads the fields by name, in any order, until selectName yields no
 * listed index, then calls missingField for whichever one was absent. toJson writes the same two
 * names back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object DebtPerSqmAdapter : Adapter<GraphHousingCooperative.DebtPerSqm> {
  /**
   * The position of each name is the index selectName returns, so the when branches below must
   * follow this order.
   */
  private val RESPONSE_NAMES = listOf<String>("__typename", "formatted")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphHousingCooperative.DebtPerSqm {
    var typename: String? = null
    var formatted: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a null field never reaches the constructor.
    return GraphHousingCooperative.DebtPerSqm(
      __typename = typename ?: run {
        missingField(reader, "__typename")
      },
      formatted = formatted ?: run {
        missingField(reader, "formatted")
      },
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphHousingCooperative.DebtPerSqm,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formatted")
    StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
  }
}
