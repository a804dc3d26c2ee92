/*
 * Converts AutocompleteLocations between JSON and its model. fromJson fills nullable locals from
 * fields in any order and then requires both fields. toJson writes them in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object HitsResultAdapter : Adapter<AutocompleteLocationsQuery.AutocompleteLocations> {
  private val RESPONSE_NAMES: List<String> = listOf<String>(
    "__typename",
    "hits",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AutocompleteLocationsQuery.AutocompleteLocations {
    var typename: String? = null
    var hits: List<AutocompleteLocationsQuery.Hit>? = null

    while (true) {
      // selectName returns the position in RESPONSE_NAMES of the next field, for example 1 for
      // "hits". Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads each hit as a nested object, and list() collects the hits from a JSON array.
        1 -> hits =
                AutocompleteLocationsHitAdapter.instance.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field the loop never assigned raises missingField instead of becoming null.
    return AutocompleteLocationsQuery.AutocompleteLocations(
      __typename = typename ?: missingField(reader, "__typename"),
      hits = hits ?: missingField(reader, "hits")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AutocompleteLocationsQuery.AutocompleteLocations,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("hits")
    // Uses the same obj().list() wrapping that fromJson reads with.
    AutocompleteLocationsHitAdapter.instance.obj().list().toJson(writer, customScalarAdapters,
        value.hits)
  }
}
