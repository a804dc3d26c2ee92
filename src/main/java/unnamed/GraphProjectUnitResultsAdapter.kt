/*
 * Reads and writes GraphProjectUnitResults as JSON. fromJson picks out __typename, total and
 * elements by their position in RESPONSE_NAMES until selectName gives another index. It requires
 * the first two fields and removes null entries from elements. toJson writes all three fields in
 * that order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object GraphProjectUnitResultsAdapter : Adapter<GraphProjectUnitResults> {
  /**
   * The order matters: selectName returns the position in this list, and the when branches below
   * match those positions by number.
   */
  val RESPONSE_NAMES = listOf("__typename", "total", "elements")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphProjectUnitResults {
    var __typename: String? = null
    var total: Int? = null
    var elements: List<GraphProjectUnitResults.Element?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        // elements may be null as a whole and per entry, so both the list and each
        // ProjectUnitAdapter entry are wrapped in nullable().
        2 -> elements = ProjectUnitAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename or total goes to missingField, while a missing elements stays null; for
    // example, [a, null, b] becomes [a, b].
    return GraphProjectUnitResults(
      __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
      total = total ?: com.apollographql.apollo.api.missingField(reader, "total"),
      elements = elements?.filterNotNull()
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphProjectUnitResults) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("elements")
    // Writes elements with the same nullable list of nullable entries that is used for reading, so
    // a null list is written as JSON null.
    ProjectUnitAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.elements)
  }
}
