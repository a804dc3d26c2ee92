/*
 * Apollo adapter for a floor-plan image, which is a __typename plus an image fragment. The
 * fragment is parsed by reading the object a second time with ListingImageAdapter after a rewind.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object ListingFloorplanImagesFloorPlanImageAdapter : Adapter<ListingFloorplanImagesQuery.FloorPlanImage> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ListingFloorplanImagesQuery.FloorPlanImage {
        var typename: String? = null
        while (true) {
            // Any result other than 0 (a different field or the end of the object) ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding sends ListingImageAdapter back to the object's start so it can read every
        // field it needs.
        reader.rewind()
        val e0 = ListingImageAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw.
        return ListingFloorplanImagesQuery.FloorPlanImage(
            __typename = typename ?: missingField(reader, "__typename"),
            graphImage = e0,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ListingFloorplanImagesQuery.FloorPlanImage,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The image fragment is written flat into the same object after __typename.
        ListingImageAdapter.toJson(writer, customScalarAdapters, value.graphImage)
    }
}
