/*
 * Apollo adapter for a housing cooperative's highlighted section. It reads a typename, title,
 * optional icon URL, section type and list of tags, and writes them back in a fixed order. The
 * icon URL goes through whatever custom scalar adapter is registered for WebUrlScalar, and the
 * section type goes through its own enum adapter. Each tag object is read and written through
 * TypenameNameAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
object HighlightedSectionAdapter : Adapter<GraphHousingCooperative.HighlightedSection> {
  /**
   * Each name's position is the index selectName returns, matching the when branches below.
   */
  private val responseNames = listOf(
      "__typename",
      "title",
      "iconUrl",
      "type",
      "tags"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphHousingCooperative.HighlightedSection {
    var typename: String? = null
    var title: String? = null
    var iconUrl: String? = null
    var type: HousingCooperativeHighlightedSectionType? = null
    var tags: List<GraphHousingCooperative.Tag>? = null

    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        // The adapter is looked up from customScalarAdapters on every read and wrapped as
        // nullable, so a JSON null leaves iconUrl null.
        2 -> iconUrl = customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable()
            .fromJson(reader, customScalarAdapters)
        3 -> type = HighlightedSectionTypeAdapter.fromJson(reader, customScalarAdapters)
        4 -> tags =
            TypenameNameAdapter.obj().list().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // Required fields are checked in the order typename, title, type, tags, and the first one
    // missing is named in the error. iconUrl is never checked. For example, if both title and tags
    // are absent, the error names title.
    return typename?.let { it1 -> title?.let { it2 -> type?.let { it3 -> tags?.let { it4 ->
      GraphHousingCooperative.HighlightedSection(
        __typename = it1,
        title = it2,
        iconUrl = iconUrl,
        type = it3,
        tags = it4
      )} ?: run {
        com.apollographql.apollo.api.missingField(reader, responseNames[4]) }
    } ?: run {
      com.apollographql.apollo.api.missingField(reader, responseNames[3]) }
    } ?: run {
      com.apollographql.apollo.api.missingField(reader, responseNames[1]) }
    } ?: run {
      com.apollographql.apollo.api.missingField(reader, responseNames[0]) }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GraphHousingCooperative.HighlightedSection,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("iconUrl")
    // Uses the same custom scalar adapter lookup as fromJson, so the URL is written back through
    // the same adapter it was read with.
    customScalarAdapters.responseAdapterFor<String>(WebUrlScalar.scalarType).nullable().toJson(writer, customScalarAdapters, value.iconUrl)
    writer.name("type")
    HighlightedSectionTypeAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("tags")
    TypenameNameAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.tags)
  }
}
