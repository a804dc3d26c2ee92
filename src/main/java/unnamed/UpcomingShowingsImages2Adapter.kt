/*
 * Reads and writes the Images2 selection of AndroidUpcomingShowingsQuery as JSON, field by field.
 * fromJson loops over names matched against selectionNames and keeps the last value seen for each.
 * It stops as soon as selectName returns anything other than 0 or 1. toJson writes the same two
 * fields in the same order, __typename then images.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object UpcomingShowingsImages2Adapter : Adapter<AndroidUpcomingShowingsQuery.Images2> {

    private val selectionNames = listOf("__typename", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.Images2 {
        var typename: String? = null
        var images: List<AndroidUpcomingShowingsQuery.Image2>? = null

        whileSelecting@ while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each list element is read through a buffered object adapter, and list() expects
                // the value to be a JSON array.
                1 -> images = ShowingImage2Adapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@whileSelecting
            }
        }

        // missingField never returns, so an absent field fails here. After these two lines,
        // typename and images can be used as non-null values.
        typename ?: missingField(reader, "__typename")
        images ?: missingField(reader, "images")

        return AndroidUpcomingShowingsQuery.Images2(
            __typename = typename,
            images = images
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidUpcomingShowingsQuery.Images2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("images")
        ShowingImage2Adapter.obj(true).list().toJson(writer, customScalarAdapters, value.images)
    }
}
