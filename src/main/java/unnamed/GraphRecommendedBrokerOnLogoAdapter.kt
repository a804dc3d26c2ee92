/*
 * Reads and writes the OnLogo object, whose only own field is __typename and whose logo data are
 * further fields of the same JSON object, handled by ThemeUrlsAdapter. Reading first scans for
 * __typename, then rewinds and parses the same object again for the logo. Writing puts both into
 * one object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object GraphRecommendedBrokerOnLogoAdapter : Adapter<GraphRecommendedBroker.OnLogo> {
  private val typenameNames: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphRecommendedBroker.OnLogo {
    var typename: String? = null
    // selectName yields 0 for __typename, and any other result ends the loop.
    while (true) {
      when (reader.selectName(typenameNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets ThemeUrlsAdapter read the object from its start, because the scan above has
    // already consumed fields.
    reader.rewind()
    val graphLogo = ThemeUrlsAdapter.fromJson(reader, customScalarAdapters)
    // A response without __typename fails here through missingField instead of producing an object
    // with a null type name.
    return GraphRecommendedBroker.OnLogo(
        typename ?: missingField(reader, "__typename"),
        graphLogo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphRecommendedBroker.OnLogo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ThemeUrlsAdapter.toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = value.graphLogo
    )
  }
}
