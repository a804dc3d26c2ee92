/*
 * Reads and writes the Municipality object of ProjectUnitProject, which holds only __typename and
 * fullName, both required strings.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object ProjectUnitMunicipalityAdapter : Adapter<ProjectUnitProject.Municipality> {

  /**
   * Each name's position is the code selectName returns, matching branches 0 and 1 below.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "fullName")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectUnitProject.Municipality {
    var __typename: String? = null
    var fullName: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either name is absent or null, missingField throws; for example, a municipality sent with
    // only fullName fails on "__typename".
    return ProjectUnitProject.Municipality(
      __typename = __typename?.let { __typename }
          ?: missingField(reader, "__typename"),
      fullName = fullName?.let { fullName } ?: missingField(reader, "fullName")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProjectUnitProject.Municipality
  ) {
    // Emits the two pairs without opening an object, so it relies on the caller's open JSON
    // object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("fullName")
    StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
  }
}
