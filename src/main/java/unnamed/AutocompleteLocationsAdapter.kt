/*
 * Reads and writes the Data root of AutocompleteLocationsQuery, whose only field,
 * autocompleteLocations, is handed to HitsResultAdapter wrapped with obj() and nullable().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object AutocompleteLocationsAdapter : Adapter<AutocompleteLocationsQuery.Data> {

  public val RESPONSE_NAMES: List<String> = listOf("autocompleteLocations")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AutocompleteLocationsQuery.Data {
    // Stays null when the key is absent or holds JSON null, and no missingField check follows, so
    // either case is accepted.
    var autocompleteLocations: AutocompleteLocationsQuery.AutocompleteLocations? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> autocompleteLocations =
            HitsResultAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return AutocompleteLocationsQuery.Data(
      autocompleteLocations = autocompleteLocations
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AutocompleteLocationsQuery.Data
  ) {
    // The name is always written, with a JSON null value when autocompleteLocations is null.
    writer.name("autocompleteLocations")
    HitsResultAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.autocompleteLocations)
  }
}
