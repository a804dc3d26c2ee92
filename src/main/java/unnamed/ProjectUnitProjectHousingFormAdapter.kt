/*
 * Reads and writes a housing form object whose JSON holds a __typename plus the fields of a
 * GraphHousingForm fragment. Reading scans the object for __typename, rewinds, and then lets the
 * fragment adapter parse the same object again. Writing emits __typename and then the fragment
 * fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * ADAPTER
 *   Composite adapter for [ProjectUnitProject.HousingForm]
 */
public object ProjectUnitProjectHousingFormAdapter : Adapter<ProjectUnitProject.HousingForm> {
  @JvmField
  public val responseNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectUnitProject.HousingForm {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets the fragment adapter read the object from its start, because the loop above
    // has already consumed fields.
    reader.rewind()
    val graphHousingForm = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename fails through missingField.
    return ProjectUnitProject.HousingForm(
      __typename = __typename ?: missingField(reader, "__typename"),
      graphHousingForm = graphHousingForm
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProjectUnitProject.HousingForm,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}
