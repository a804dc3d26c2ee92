package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Reads a sale of the floor-plan query: its attributed images. */
object SaleAdapter : Adapter<ListingFloorplanImagesQuery.Sale> {
    private val RESPONSE_NAMES = listOf("__typename", "attributedImages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingFloorplanImagesQuery.Sale {
        var typename: String? = null
        var attributedImages: ListingFloorplanImagesQuery.AttributedImages? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> attributedImages = FloorplanAttributedImagesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ListingFloorplanImagesQuery.Sale(
            __typename = typename ?: missingField(reader, "__typename"),
            attributedImages = attributedImages ?: missingField(reader, "attributedImages"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingFloorplanImagesQuery.Sale) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("attributedImages")
        FloorplanAttributedImagesAdapter.obj().toJson(writer, customScalarAdapters, value.attributedImages)
    }
}

/** Reads a sale's attributed images: its floor plans. */
object FloorplanAttributedImagesAdapter : Adapter<ListingFloorplanImagesQuery.AttributedImages> {
    private val RESPONSE_NAMES = listOf("__typename", "floorPlanImages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingFloorplanImagesQuery.AttributedImages {
        var typename: String? = null
        var floorPlanImages: List<ListingFloorplanImagesQuery.FloorPlanImage1>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> floorPlanImages = TypenameFragmentAdapter15.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ListingFloorplanImagesQuery.AttributedImages(
            __typename = typename ?: missingField(reader, "__typename"),
            floorPlanImages = floorPlanImages ?: missingField(reader, "floorPlanImages"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingFloorplanImagesQuery.AttributedImages) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("floorPlanImages")
        TypenameFragmentAdapter15.obj(true).list().toJson(writer, customScalarAdapters, value.floorPlanImages)
    }
}
