/*
 * Reads and writes the listing query's VideoAttachment1 object. fromJson first scans the object
 * for __typename. The VideoAttachment fragment is read only when that typename passes the
 * possible-type check, which uses the current false variables and deferred fragment identifiers.
 * Otherwise the fragment field stays null. toJson writes __typename and, when the fragment is
 * present, lets VideoAdapter write its fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object ListingVideoAttachment1Adapter : Adapter<AndroidGetListingQuery.VideoAttachment1> {
    private val TYPENAME_FIELDS = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AndroidGetListingQuery.VideoAttachment1 {
        var typename: String? = null
        var graphVideoAttachment: GraphVideoAttachment? = null
        while (true) {
            when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (typename == null) {
            missingField(reader, "__typename")
        }

        // Begin for all fragments
        if (possibleTypes(
                "VideoAttachment"
            ).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Returns to the start of the object, so VideoAdapter sees every field, including
            // those passed over while looking for __typename.
            reader.rewind()
            graphVideoAttachment = VideoAdapter.fromJson(reader, customScalarAdapters)
        }
        // End for all fragments

        return AndroidGetListingQuery.VideoAttachment1(typename, graphVideoAttachment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
    AndroidGetListingQuery.VideoAttachment1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Begin for all fragments
        if (value.graphVideoAttachment != null) {
            // No name is written before this call, so the fragment's fields sit beside __typename
            // instead of under a nested key.
            VideoAdapter.toJson(writer, customScalarAdapters, value.graphVideoAttachment)
        }
        // End for all fragments
    }
}
