/*
 * Converts a FollowedHomeDto.FragmentWrapper to and from JSON. It reads __typename itself and lets
 * LocationAdapter4 parse the coordinates from the same JSON object, so the type name and the
 * location fields sit side by side rather than nested.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object NestedFragmentAdapter2 : Adapter<FollowedHomeDto.FragmentWrapper> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowedHomeDto.FragmentWrapper {
        var typename: String? = null
        // The loop runs only while the next name is __typename, so it stops at the first other
        // field.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Returns the reader to the start of the object so LocationAdapter4 can see every field,
        // including any the loop passed over.
        reader.rewind()
        val coordinates = LocationAdapter4.fromJson(reader, customScalarAdapters)
        // If __typename never appeared, missingField throws instead of building a wrapper without
        // it.
        return FollowedHomeDto.FragmentWrapper(
            typename = typename ?: missingField(reader, "__typename"),
            coordinates = coordinates
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowedHomeDto.FragmentWrapper) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // LocationAdapter4 writes its fields into the object that is already open, next to
        // __typename.
        LocationAdapter4.toJson(writer, customScalarAdapters, value.coordinates)
    }
}
