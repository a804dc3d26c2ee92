package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ImagesAdapter5 : ResponseAdapter2<Images2> {

    private val selectionNames = listOf("__typename", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Images2 {
        var typename: String? = null
        var images: List<ImageItem>? = null

        // Fields may arrive in any order. An unrecognised name ends the loop, and both values are
        // checked only after it.
        whileSelecting@ while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> images = ImageItemAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@whileSelecting
            }
        }

        // Both fields are required: missingField throws if either never appeared in the JSON.
        typename ?: missingField(reader, "__typename")
        images ?: missingField(reader, "images")

        return Images2(
            typename = typename,
            images = images
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Images2
    ) {
        // Writes fields in selection order. The item adapter uses the same true flag as fromJson,
        // so both directions agree.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("images")
        ImageItemAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.images)
    }
}
