/*
 * Converts AttachmentModels.ThreeDAttachment1 to and from Apollo JSON. fromJson reads only
 * __typename and, if the type matches ThreeDAttachment, rewinds so MediaItemAdapter parses the
 * same object from its start. toJson writes __typename, then the media fields inline.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object ThreeDAttachmentAdapter : ua<AttachmentModels.ThreeDAttachment1> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttachmentModels.ThreeDAttachment1 {
        var __typename: String? = null
        // Any result other than index 0 ends the loop.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing __typename is reported, but parsing continues with null.
        if (__typename == null) {
            ErrorReporter.report("__typename was not found")
        }
        var graphThreeDAttachment: MediaItem? = null
        if (possibleTypes("ThreeDAttachment").evaluate(customScalarAdapters.falseVariables, __typename
                , customScalarAdapters.deferredFragmentIdentifiers,  null)) {
            // The loop above already consumed fields, so the reader must return to the object's
            // start before the fragment adapter reads it.
            reader.rewind()
            graphThreeDAttachment = MediaItemAdapter.fromJson(reader, customScalarAdapters)
        }
        return AttachmentModels.ThreeDAttachment1(__typename, graphThreeDAttachment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttachmentModels.ThreeDAttachment1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.graphThreeDAttachment != null) {
            MediaItemAdapter.toJson(writer, customScalarAdapters, value.graphThreeDAttachment)
        }
    }
}
