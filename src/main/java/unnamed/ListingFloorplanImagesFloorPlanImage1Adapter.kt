/*
 * Apollo adapter for FloorPlanImage1, which pairs the object's __typename with a graphImage that
 * ListingImageAdapter parses from the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingFloorplanImagesFloorPlanImage1Adapter : Adapter<ListingFloorplanImagesQuery.FloorPlanImage1> {
    private val FIELD_NAMES = listOf(
        "__typename"
    )

    @Suppress("NAME_SHADOWING")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ListingFloorplanImagesQuery.FloorPlanImage1 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break

            }
        }

        // Rewinds so that ListingImageAdapter reads the whole object from its first field, not
        // from where the loop above stopped.
        reader.rewind()
        val graphImage = ListingImageAdapter.fromJson(reader, customScalarAdapters)
        val _typename = typename
        // missingField must return Nothing for _typename to be passed on as non-null, so an object
        // without __typename throws here, after graphImage has already been parsed.
        if (_typename == null) {
            missingField(reader, "__typename")
        }
        return ListingFloorplanImagesQuery.FloorPlanImage1(
            __typename = _typename,
            graphImage = graphImage
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingFloorplanImagesQuery.FloorPlanImage1
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // ListingImageAdapter writes the fragment's fields right after __typename, into the same
        // object.
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    }
}
