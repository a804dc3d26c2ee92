/*
 * Apollo adapter for ProjectUnit.Label that reads and writes __typename itself and hands the
 * remaining fields to GraphLabelAdapter over the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object LabelAdapter : Adapter<ProjectUnit.Label> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnit.Label {
    var typename: String? = null
    // Keeps reading names until selectName returns anything but 0, that is, a name other than
    // __typename.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
 else -> break
      }
    }
    // Rewinds so that GraphLabelAdapter reads the same object again from its start.
    reader.rewind()
    val graphLabel = GraphLabelAdapter.fromJson(reader, customScalarAdapters)
    return ProjectUnit.Label(
      typename = typename ?: missingField(reader, "__typename"),
      graphLabel = graphLabel
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProjectUnit.Label,
  ) {
    // No object delimiters are written here, so the caller must open and close the object around
    // these fields.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    GraphLabelAdapter.toJson(writer, customScalarAdapters, value.graphLabel)
  }
}
