package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps an object with "__typename" and "hits" to AutocompleteLocations.
 */
internal object HitsResultAdapter : ResponseAdapter2<AutocompleteLocations> {
  private val RESPONSE_NAMES: List<String> = listOf<String>(
    "__typename",
    "hits",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AutocompleteLocations {
    var typename: String? = null
    var hits: List<LocationAdapter5Result>? = null

    while (true) {
      // The index comes from RESPONSE_NAMES, so branch numbers must match its order; any other
      // result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hits =
                LocationAdapter5.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required; missingField throws when either was never read.
    return AutocompleteLocations(
      typename = typename ?: missingField(reader, "__typename"),
      hits = hits ?: missingField(reader, "hits")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AutocompleteLocations,
  ) {
    // Field order mirrors RESPONSE_NAMES.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    writer.name("hits")
    LocationAdapter5.obj().list().toJson(writer, customScalarAdapters,
        value.hits)
  }
}
