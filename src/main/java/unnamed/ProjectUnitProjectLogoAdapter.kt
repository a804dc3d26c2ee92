/*
 * Reads a Logo by parsing __typename itself and handing the whole object to ThemeUrlsAdapter for
 * graphLogo. Writing mirrors this in one flat object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object ProjectUnitProjectLogoAdapter : Adapter<ProjectUnitProject.Logo> {
  private val RESPONSE_NAMES: List<String> = listOf<String>(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectUnitProject.Logo {
    var typename: String? = null
    // Reads __typename entries until some other name comes up. A repeated __typename keeps the
    // last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // Rewinding to the start of the object lets ThemeUrlsAdapter see every field, including those
    // this loop already consumed.
    reader.rewind()
    val graphLogo = ThemeUrlsAdapter.fromJson(reader, customScalarAdapters)

    return ProjectUnitProject.Logo(
      __typename = typename ?: missingField(reader, "__typename"),
      graphLogo = graphLogo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProjectUnitProject.Logo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // The fragment's fields go into the same object after __typename rather than under a field
    // name.
    ThemeUrlsAdapter.toJson(writer, customScalarAdapters, value.graphLogo)
  }
}
