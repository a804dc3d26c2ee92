/*
 * Decodes a video attachment in two passes: it reads __typename, then, if that type qualifies for
 * the VideoAttachment fragment, rewinds and reads the same object again with the fragment's
 * adapter. The rewind needs a buffered reader, which ListingAdapter12 supplies by wrapping this
 * adapter in obj(true).
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object VideoAttachmentAdapter3: Adapter<VideoAttachment2> {
    val FIELD_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoAttachment2 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (__typename == null) {
            // Reached when the object had no __typename, since the fragment check below depends on
            // it.
            Errors.fail("__typename was not found")
        }
        var videoAttachment: VideoAttachmentDetails2? = null
        // Checks the type name against the VideoAttachment possible types, given the false
        // variables and deferred fragment identifiers; when false, videoAttachment stays null.
        val evaluate = possibleTypes("VideoAttachment").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)
        if (evaluate) {
            reader.rewind()
            videoAttachment = VideoAttachmentAdapterRef.VideoAttachmentDetailsAdapter.fromJson(reader, customScalarAdapters)
        }
        return VideoAttachment2(
            __typename = __typename,
            videoAttachment = videoAttachment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoAttachment2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object after __typename, only when the fragment
        // was present.
        if (value.videoAttachment != null) VideoAttachmentAdapterRef.VideoAttachmentDetailsAdapter.toJson(writer, customScalarAdapters, value.videoAttachment)
    }
}
