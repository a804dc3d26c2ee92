/*
 * Converts a GraphQL location object between JSON and AutocompleteLocationsQuery.Location.
 * fromJson reads only "__typename" itself, then rewinds and lets LocationInfo2Adapter read the
 * same object for the remaining data. toJson writes the typename and then lets
 * LocationInfo2Adapter append its own fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AutocompleteLocationsLocationAdapter : Adapter<AutocompleteLocationsQuery.Location> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteLocationsQuery.Location {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding to the start of the current object lets LocationInfo2Adapter see every field,
        // including those the loop above passed over.
        reader.rewind()
        val locationInfo = LocationInfo2Adapter.fromJson(reader, customScalarAdapters)

        if (typename == null) missingField(reader, "__typename")

        return AutocompleteLocationsQuery.Location(
            typename,
            locationInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutocompleteLocationsQuery.Location) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written here, because the fragment adapter writes its own names.
        LocationInfo2Adapter.toJson(writer, customScalarAdapters, value.graphLocation)
    }

}
