/*
 * Reads and writes a GraphBranding.UnbrandedWideLogo as GraphQL JSON. Reading takes the typename
 * first, then rewinds so ThemeUrlsAdapter parses the same object into graphLogo. Writing emits the
 * typename and delegates the rest.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object ListingImageFragmentAdapter : Adapter<GraphBranding.UnbrandedWideLogo> {
  private val RESPONSE_NAMES: List<String> =
    listOf(
      "__typename"
    )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBranding.UnbrandedWideLogo {
    var __typename: String? = null
    while(true) {
      // selectName yields 0 only for "__typename"; any other name or the object's end stops the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns to the object start so the fragment adapter sees every field, including
    // those passed over above.
    reader.rewind()
    val graphLogo = ThemeUrlsAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename makes missingField throw instead of returning a value.
    return GraphBranding.UnbrandedWideLogo(
      __typename = __typename ?: missingField(reader, "__typename"),
      graphLogo = graphLogo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GraphBranding.UnbrandedWideLogo,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ThemeUrlsAdapter.toJson(writer, customScalarAdapters, value.graphLogo)
  }

}
