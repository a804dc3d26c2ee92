/*
 * Reads and writes a HousingForm, which pairs __typename with a GraphHousingForm parsed from the
 * same JSON object: fromJson scans for __typename and rewinds before handing the object on, and
 * toJson writes __typename and then lets GraphHousingFormAdapter add its own fields to that
 * object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SimpleFragmentAdapter : Adapter<GraphSaleCard.HousingForm> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphSaleCard.HousingForm {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // After the __typename scan, rewind lets GraphHousingFormAdapter read the whole object again from
    // its start.
    reader.rewind()
    val graphHousingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)

    // Checked after GraphHousingFormAdapter has read, so its errors come before a missing __typename.
    typename ?: missingField(reader, "__typename")
    // The two parts stay separate in the result, and toJson writes them back in the same split.
    return GraphSaleCard.HousingForm(
        __typename = typename,
        graphHousingForm = graphHousingForm
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphSaleCard.HousingForm,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name is written first, so these fields land in the same object as __typename instead of a
    // nested one.
    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}
