/*
 * Apollo adapter for GraphBranding.Logo. It reads __typename first, then rewinds so
 * ThemeUrlsAdapter parses the fragment fields from the same object, and writes both back in that
 * order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes the __typename field followed by the fields of [EntryFragment].
 */
internal object GraphBrandingLogoAdapter : Adapter<GraphBranding.Logo> {
  private val TYPENAME_FIELDS = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBranding.Logo {
    var t: String? = null
    // selectName gives 0 only while the next name is __typename, so the first other name ends the
    // loop.
    while (reader.selectName(TYPENAME_FIELDS) == 0) {
      t = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding lets ThemeUrlsAdapter read the object from its start, including __typename.
    reader.rewind()

    val value = ThemeUrlsAdapter.fromJson(reader, customScalarAdapters)

    return if (t == null) {
      // missingField throws, so a Logo is returned only when __typename was found.
      missingField(reader, "__typename")
    } else {
      GraphBranding.Logo(t, value)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBranding.Logo) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ThemeUrlsAdapter.toJson(writer, customScalarAdapters, value.graphLogo)
  }
}
