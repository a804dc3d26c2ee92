/*
 * Converts the ThreeDAttachment object of the listing query to and from JSON. It reads __typename
 * first; when that type matches ThreeDAttachment, it reads the same object again with
 * GraphThreeDAttachmentAdapter to fill the fragment.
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

object ListingThreeDAttachmentAdapter : Adapter<AndroidGetListingQuery.ThreeDAttachment> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidGetListingQuery.ThreeDAttachment {
        var __typename: String? = null

        // Reads names until selectName gives no index in RESPONSE_NAMES; only __typename is
        // collected in this first pass.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (__typename == null) {
            missingField(reader, "__typename")
        }

        var graphThreeDAttachment: GraphThreeDAttachment? = null

        // Evaluates the fragment's type condition against the received __typename and the active
        // skip and deferral variables; when it fails, the fragment stays null.
        if (possibleTypes("ThreeDAttachment")
                .evaluate(
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null,
                )
        ) {
            // Rewinds to the start of the object so the fragment adapter sees every field,
            // including those this pass stopped at.
            reader.rewind()
            graphThreeDAttachment = GraphThreeDAttachmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return AndroidGetListingQuery.ThreeDAttachment(
            __typename = __typename,
            graphThreeDAttachment = graphThreeDAttachment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingQuery.ThreeDAttachment,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment fields are written into the same JSON object after __typename, not under a key
        // of their own.
        if (value.graphThreeDAttachment != null) {
            GraphThreeDAttachmentAdapter.toJson(writer, customScalarAdapters, value.graphThreeDAttachment)
        }
    }
}
