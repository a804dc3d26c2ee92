/*
 * Converts a MyHomeFollowedHomeListItem.Address to and from JSON by splitting one object between
 * two readers. This adapter takes the __typename field, and NestedFragmentAdapters parses the full
 * object again for the address fragment, so both results come from the same flat set of fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object NestedFragmentWrapperAdapter : Adapter<MyHomeFollowedHomeListItem.Address> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyHomeFollowedHomeListItem.Address {
        var typename: String? = null
        // Only a leading __typename is consumed, and any other name ends the loop at once.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without this rewind, NestedFragmentAdapters would start mid-object and miss the fields
        // before the current position.
        reader.rewind()
        val address = NestedFragmentAdapters.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw, so an Address is never built without one.
        return MyHomeFollowedHomeListItem.Address(
            __typename = typename ?: missingField(reader, "__typename"),
            graphMyHomeFollowedHomeAddress = address
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyHomeFollowedHomeListItem.Address) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same open object, not under a separate name.
        NestedFragmentAdapters.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeAddress)
    }
}
