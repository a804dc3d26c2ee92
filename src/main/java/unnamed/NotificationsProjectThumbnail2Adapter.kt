/*
 * Converts the notifications query's project thumbnail to and from JSON. One JSON object carries
 * both __typename and the fields of a listing-image fragment. fromJson reads __typename, rewinds,
 * and has ListingImageAdapter parse the whole object again. toJson writes __typename followed by
 * the fragment's fields, with no nesting.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object NotificationsProjectThumbnail2Adapter : Adapter<AndroidGetNotificationsQuery.ProjectThumbnail2> {
    private val fieldNames = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetNotificationsQuery.ProjectThumbnail2 {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without this rewind, ListingImageAdapter would start after the fields already consumed
        // and could miss any that came before __typename.
        reader.rewind()
        val imageLink = ListingImageAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes missingField throw even when the fragment parsed.
        return AndroidGetNotificationsQuery.ProjectThumbnail2(
            __typename = __typename ?: missingField(reader, "__typename"),
            graphImage = imageLink
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetNotificationsQuery.ProjectThumbnail2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

        // No name is written for the fragment, so its fields join the current object.
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    }
}
