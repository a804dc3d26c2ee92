/*
 * GraphQL query that fetches a listing's floor plan images and the floor plan images attributed to
 * sales with the same id. Apollo calls document, id and name to send it, and serializeVariables to
 * write the id variable. It uses the adapter and root field to parse the response into Data.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

data class ListingFloorplanImagesQuery(
    val id: String
) : Query<ListingFloorplanImagesQuery.Data> {
    override fun document(): String = GetListingFloorPlanImages_Document

    override fun id(): String = GetListingFloorPlanImages_Id

    override fun name(): String = GetListingFloorPlanImages_Name

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = ListingIdSerializer.write(writer, this, customScalarAdapters, withDefaultValues)

    override fun adapter(): Adapter<Data> = ResponseAdapter

    override fun rootField(): CompiledField = RootField

    companion object {
        private const val GetListingFloorPlanImages_Id = "1f59f4dbe2edee5c119e479796567952c7df2120cb2bdeb19c39b301b6e8ba1d"

        private const val GetListingFloorPlanImages_Name = "AndroidGetListingFloorplanImages"

        /**
         * Both paths select images through the GraphImage fragment, so the fragment text follows
         * the operation; the $ signs are escaped so Kotlin keeps them as literal characters.
         */
        val GetListingFloorPlanImages_Document: String
            get() = "query AndroidGetListingFloorplanImages(\$id: ID!) { listing(id: \$id) { __typename floorPlanImages { __typename ...GraphImage } } sales(ids: [\$id]) { __typename attributedImages { __typename floorPlanImages { __typename ...GraphImage } } } }  fragment GraphImage on ListingImage { __typename filename lqip { __typename base64 } originalWidth originalHeight }"

        /**
         * obj() wraps the data adapter so that it reads and writes a whole JSON object.
         */
        private val ResponseAdapter = ListingFloorplanImagesDataAdapter.obj()

        private val RootField = CompiledField.Builder("data", ObjectTypes.queryType).selections(
            ListingFloorplanImagesSelections.pages,
        ).build()
    }

    /**
     * listing is null when the response has none, while sales is a non-null list that may be
     * empty.
     */
    data class Data(
        val listing: Listing?,
        val sales: kotlin.collections.List<Sale>
    ) : Query.Data

    data class Listing(
        val `__typename`: String,
        val floorPlanImages: kotlin.collections.List<FloorPlanImage>
    )

    data class FloorPlanImage(
        val `__typename`: String,
        val graphImage: GraphImage
    )

    data class Sale(
        val `__typename`: String,
        val attributedImages: AttributedImages
    )

    data class AttributedImages(
        val `__typename`: String,
        val floorPlanImages: kotlin.collections.List<FloorPlanImage1>
    )

    /**
     * Same shape as FloorPlanImage, kept as its own type for the images under sales.
     */
    data class FloorPlanImage1(
        val `__typename`: String,
        val graphImage: GraphImage
    )
}
