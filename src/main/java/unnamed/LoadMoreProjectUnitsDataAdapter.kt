/*
 * Converts the query's Data between JSON and objects, reading and writing its single listing field
 * through ProjectDataAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object LoadMoreProjectUnitsDataAdapter : Adapter<LoadMoreProjectUnitsQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("listing")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoadMoreProjectUnitsQuery.Data {
    var listing: LoadMoreProjectUnitsQuery.Listing? = null
    loop@ while (true) {
      // Only a match on "listing" stores a value. Any other result ends the loop, so listing stays
      // null when the field is absent.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper lets a JSON null produce a null listing.
        0 -> listing = ProjectDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return LoadMoreProjectUnitsQuery.Data(
            listing = listing,
    )
  }

  override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: LoadMoreProjectUnitsQuery.Data
	): Unit {
    writer.name("listing")
    // Writes the name before the value, because the writer expects the pair in that order. A null
    // listing is written as JSON null.
    ProjectDataAdapter.obj(
            true).nullable().toJson(writer, customScalarAdapters, value.listing)
  }
}
