/*
 * Reads and writes a HousingForm of AndroidGetSoldPropertyQuery. Reading first scans the object
 * for __typename, then rewinds and hands the whole object to GraphHousingFormAdapter, whose result
 * becomes graphHousingForm. Writing mirrors this, putting __typename first and then the delegate's
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SoldPropertyHousingFormAdapter : Adapter<AndroidGetSoldPropertyQuery.HousingForm> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.HousingForm {
    var typeName: String? = null
    while (true) {
      // The loop stops at the first selectName result other than 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinds so GraphHousingFormAdapter reads the whole object from the start, including fields that
    // came before __typename.
    reader.rewind()

    val graphTypeDefinition = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)

    // Fails through missingField only when no __typename was read before the rewind.
    return AndroidGetSoldPropertyQuery.HousingForm(
      __typename = typeName ?: missingField(reader, "__typename"),
      graphHousingForm = graphTypeDefinition,
    )
  }

  /**
   * Writes no object start or end, so the caller must already have opened the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.HousingForm) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}
