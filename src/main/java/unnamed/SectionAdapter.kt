/*
 * Converts a ProjectUnitFragment to and from JSON: fromJson collects four fields by their position
 * in RESPONSE_NAMES, stops through missingField if any of them is absent and then builds the
 * fragment, while toJson writes the same four names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object SectionAdapter : Adapter<ProjectUnitFragment> {
  /**
   * Positions 0 to 3 match the when branches below; the JSON key is __typename, while the property
   * is named typename.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "title", "trackingName", "cards")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectUnitFragment {
    var typename: String? = null
    var title: String? = null
    var trackingName: String? = null
    var cards: List<ProjectUnitFragment.Listing>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 ->
          title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 ->
          trackingName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 ->
          cards = ListingTypenameIdAdapter.obj(true).list().fromJson(reader,
              customScalarAdapters)
        else -> break
      }
    }

    // The checks run in list order, so when several fields are absent, the error names __typename
    // first.
    typename ?: missingField(reader, "__typename")

    title ?: missingField(reader, "title")

    trackingName ?: missingField(reader, "trackingName")

    cards ?: missingField(reader, "cards")

    return ProjectUnitFragment(
        typename = typename,
        title = title,
        trackingName = trackingName,
        cards = cards
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProjectUnitFragment,
  ) {
    // Each field is written with the non-null StringAdapter or list adapter, so none of them is
    // ever emitted as JSON null.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("trackingName")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackingName)

    writer.name("cards")
    ListingTypenameIdAdapter.obj(true).list().toJson(writer, customScalarAdapters,
        value.cards)
  }
}
