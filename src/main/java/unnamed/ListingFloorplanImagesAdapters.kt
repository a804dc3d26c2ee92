/*
 * Converts one sale of the floor-plan query between JSON and ListingFloorplanImagesQuery.Sale,
 * reading __typename itself and handing the attributedImages object to FloorPlanImagesAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** Reads a sale of the floor-plan query: its attributed images. */
object SaleAdapter : Adapter<ListingFloorplanImagesQuery.Sale> {
    private val RESPONSE_NAMES = listOf("__typename", "attributedImages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingFloorplanImagesQuery.Sale {
        var typename: String? = null
        var attributedImages: ListingFloorplanImagesQuery.AttributedImages? = null
        // Fields may come in either order; any index other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> attributedImages = FloorPlanImagesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. Arguments are evaluated in order, so a missing __typename is
        // reported before a missing attributedImages.
        return ListingFloorplanImagesQuery.Sale(
            __typename = typename ?: missingField(reader, "__typename"),
            attributedImages = attributedImages ?: missingField(reader, "attributedImages"),
        )
    }

    /**
     * Only name and value pairs are written here. The surrounding braces come from
     * SaleAdapter.obj(), which ListingFloorplanImagesDataAdapter uses when it writes the sales
     * list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingFloorplanImagesQuery.Sale) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("attributedImages")
        FloorPlanImagesAdapter.obj().toJson(writer, customScalarAdapters, value.attributedImages)
    }
}
