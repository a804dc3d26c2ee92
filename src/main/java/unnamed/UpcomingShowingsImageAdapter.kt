/*
 * Parses and writes one image of the upcoming-showings query as a __typename plus the
 * ListingImageAdapter fields, all taken from the same JSON object. fromJson reads that object
 * twice: a first pass picks out __typename, and a rewind then lets the fragment adapter read the
 * whole object again. toJson writes both parts into the single object the caller has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UpcomingShowingsImageAdapter : Adapter<AndroidUpcomingShowingsQuery.Image> {
    /**
     * Only __typename is selected; index 0 is the branch below.
     */
    private val RESPONSE_FIELDS = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.Image {
        var __typename: String? = null
        // The first name not in the list ends this pass, leaving the rest of the object for the
        // second pass.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // With __typename read, the reader is rewound so ListingImageAdapter parses the same
        // object from its start.
        reader.rewind()
        val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
        // __typename is checked only after ListingImageAdapter has run, so an image without it
        // still throws through missingField.
        return AndroidUpcomingShowingsQuery.Image(
            __typename = __typename ?: missingField(reader, "__typename"),
            graphImage = graphImage
        )
    }

    /**
     * This begins and ends no object; UpcomingShowingsImagesAdapter wraps it with obj(true) for
     * each list item.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUpcomingShowingsQuery.Image) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same object after __typename, with no separate name.
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    }
}
