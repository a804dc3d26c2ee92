/*
 * Reads and writes the HousingForm object of the upcoming-showings query. That object carries its
 * own __typename plus a fragment that GraphHousingFormAdapter parses from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object FragmentJsonAdapter : Adapter<AndroidUpcomingShowingsQuery.HousingForm> {
  val FIELD_NAMES = listOf(
      "__typename",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AndroidUpcomingShowingsQuery.HousingForm {
    var __typename: String? = null

    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Moves the reader back to the start of the object, so the fragment adapter reads every field,
    // __typename included. Without it, the fragment adapter would begin where the loop stopped.
    reader.rewind()
    val fragment = GraphHousingFormAdapter.fromJson(reader, customScalarAdapters)
    return AndroidUpcomingShowingsQuery.HousingForm(
        __typename = __typename ?: missingField(reader, "__typename"),
        graphHousingForm = fragment,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidUpcomingShowingsQuery.HousingForm,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment writes its own fields into the same open object after __typename, with no
    // nested name.
    GraphHousingFormAdapter.toJson(writer, customScalarAdapters, value.graphHousingForm)
  }
}
