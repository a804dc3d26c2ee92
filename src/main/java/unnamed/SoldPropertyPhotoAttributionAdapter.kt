/*
 * Reads and writes a photo-attribution object that carries its __typename plus fields handled by
 * ReferenceWrapperAdapter. fromJson reads the type name first, then rewinds the reader so the
 * second adapter sees the same object from its start.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SoldPropertyPhotoAttributionAdapter : Adapter<AndroidGetSoldPropertyQuery.PhotoAttribution> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.PhotoAttribution {
        var typename: String? = null
        var graphPhotoAttribution: GraphPhotoAttribution? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns to the object's first field, so ReferenceWrapperAdapter can read every
        // field, including any that the loop above already consumed or passed over.
        reader.rewind()
        graphPhotoAttribution = ReferenceWrapperAdapter.fromJson(reader, customScalarAdapters)

        if (typename == null) {
            missingField(reader, "__typename")
        }

        return AndroidGetSoldPropertyQuery.PhotoAttribution(
            __typename = typename,
            graphPhotoAttribution = graphPhotoAttribution,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.PhotoAttribution) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, so ReferenceWrapperAdapter's fields land in the
        // same JSON object beside __typename.
        ReferenceWrapperAdapter.toJson(writer, customScalarAdapters, value.graphPhotoAttribution)
    }

    val FIELD_NAMES = listOf(
        "__typename",
    )

}
