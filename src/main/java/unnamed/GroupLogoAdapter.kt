/*
 * Reads and writes the JSON form of ProjectUnitProject.Branding1, with a required __typename and a
 * nullable logo object handled by ProjectUnitLogoAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object GroupLogoAdapter : Adapter<ProjectUnitProject.Branding1> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "logo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectUnitProject.Branding1 {
    var __typename: String? = null
    var logo: ProjectUnitProject.Logo1? = null
    // Reads fields until selectName returns an index other than 0 or 1; a name seen twice
    // overwrites its earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> logo = ProjectUnitLogoAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A missing __typename makes missingField throw, while an absent logo just stays null.
    return ProjectUnitProject.Branding1(
      __typename = __typename ?: missingField(reader, "__typename"),
      logo = logo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProjectUnitProject.Branding1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // A null logo is still written, as an explicit JSON null, since the nullable wrapper handles
    // it.
    writer.name("logo")
    ProjectUnitLogoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.logo)
  }
}
