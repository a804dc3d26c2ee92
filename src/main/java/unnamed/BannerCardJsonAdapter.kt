/*
 * Converts a GraphUniqueSellingPoint to and from Apollo JSON. fromJson reads each field into a
 * local by its index in FIELD_NAMES, then requires __typename, description and title before
 * building the object. toJson writes all six fields back in that same order. ctaLink and imageUrl
 * go through the adapter registered for WebUrlScalar.scalarType, wrapped with nullable().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object BannerCardJsonAdapter: Adapter<GraphUniqueSellingPoint> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GraphUniqueSellingPoint {
        var __typename: String? = null
        var ctaLink: String? = null
        var ctaText: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var title: String? = null

        // Reads fields until no further known name is found, then checks the required ones.
        loop@ while (true) {
            // selectName gives the position of the next field in FIELD_NAMES, so 3 means
            // description. Any result outside 0 to 5 ends the loop. Reordering FIELD_NAMES without
            // changing these branches would put values into the wrong fields.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Looks up the adapter registered in customScalarAdapters for the URL scalar and
                // wraps it with nullable(), so a JSON null here gives null instead of failing.
                1 -> ctaLink = customScalarAdapters.responseAdapterFor<String>(
                    WebUrlScalar.scalarType
                ).nullable().fromJson(reader, customScalarAdapters)
                2 -> ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> imageUrl = customScalarAdapters.responseAdapterFor<String>(
                    WebUrlScalar.scalarType
                ).nullable().fromJson(reader, customScalarAdapters)
                5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField throws, so a response with __typename and title but no description fails at
        // the description check and never builds the object. ctaLink, ctaText and imageUrl may
        // stay null without error.
        if (__typename == null) {
            missingField(reader, "__typename")
        }

        if (description == null) {
            missingField(reader, "description")
        }

        if (title == null) {
            missingField(reader, "title")
        }
        return GraphUniqueSellingPoint(
            __typename = __typename,
            ctaLink = ctaLink,
            ctaText = ctaText,
            description = description,
            imageUrl = imageUrl,
            title = title
        )
    }

    /**
     * Writes only name/value pairs and never begins or ends an object, so the writer must already
     * be inside one. A null ctaLink, ctaText or imageUrl is written through its nullable adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GraphUniqueSellingPoint
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("ctaLink")
        customScalarAdapters.responseAdapterFor<String>(
            WebUrlScalar.scalarType
        ).nullable().toJson(writer, customScalarAdapters, value.ctaLink)
        writer.name("ctaText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("imageUrl")
        customScalarAdapters.responseAdapterFor<String>(
            WebUrlScalar.scalarType
        ).nullable().toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    val FIELD_NAMES = listOf("__typename", "ctaLink", "ctaText", "description", "imageUrl", "title")
}
