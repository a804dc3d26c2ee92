/*
 * Apollo adapter for a VideoAttachment whose __typename decides whether a GraphVideoAttachment
 * fragment is parsed from the same object. toJson writes the fragment's fields only when the
 * fragment is present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object VideoAttachmentAdapter4 : Adapter<AndroidGetListingBulkQuery.VideoAttachment> {
    private val FIELD_NAMES = listOf(
        "__typename"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetListingBulkQuery.VideoAttachment {
        var typename: String? = null
        // Stays null unless the typename matches, so the result can hold the typename alone.
        var videoAttachment: GraphVideoAttachment? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break

            }
        }

        val _typename = typename
        if (_typename == null) {
            ErrorReporter.reportMissing("__typename was not found")
        }
        // True only when the read typename is one of the possible types of VideoAttachment, given
        // the false variables and deferred fragment ids from customScalarAdapters.
        if (possibleTypes("VideoAttachment").evaluate(
                customScalarAdapters.falseVariables,
                _typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // Rewinds to the start of the object so that VideoAdapter reads the whole object, not
            // just the fields after __typename.
            reader.rewind()
            videoAttachment = VideoAdapter.fromJson(reader, customScalarAdapters)
        }
        return AndroidGetListingBulkQuery.VideoAttachment(
            __typename = _typename,
            videoAttachment = videoAttachment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingBulkQuery.VideoAttachment
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // A null fragment writes nothing beyond __typename, which matches a read whose typename
        // did not match.
        if (value.videoAttachment != null) {
            VideoAdapter.toJson(writer, customScalarAdapters, value.videoAttachment)
        }
    }
}
