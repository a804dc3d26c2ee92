/*
 * Converts the sold-property AttributedImages object between JSON and the
 * AndroidGetSoldPropertyQuery model. fromJson reads fields by their index in RESPONSE_NAMES until
 * selectName yields any other index. It then requires __typename, images and floorPlanImages,
 * while photoAttribution may stay null. toJson writes all four fields under the same names and in
 * the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object PropertyImagesAdapter : Adapter<AndroidGetSoldPropertyQuery.AttributedImages> {
  /**
   * The order matters: selectName returns the position in this list, and the when branches below
   * match those positions by number.
   */
  val RESPONSE_NAMES = listOf("__typename", "images", "floorPlanImages", "photoAttribution")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyQuery.AttributedImages {
    var __typename: String? = null
    var images: AndroidGetSoldPropertyQuery.Images? = null
    var floorPlanImages: List<AndroidGetSoldPropertyQuery.FloorPlanImage>? = null
    var photoAttribution: AndroidGetSoldPropertyQuery.PhotoAttribution? = null
    loop@ while (true) {
      val __selectedIndex = reader.selectName(RESPONSE_NAMES)
      when (__selectedIndex) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> images = SoldPropertyImagesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        2 -> floorPlanImages = SoldFloorPlanImageAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // Only this field is wrapped in nullable(), so a JSON null here is read as null instead of
        // being passed to the object adapter.
        3 -> photoAttribution = SoldPropertyPhotoAttributionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Each of the three required fields goes to missingField when absent; photoAttribution is not
    // checked, because leaving it null is allowed.
    if (__typename == null) {
      com.apollographql.apollo.api.missingField(reader, "__typename")
    }
    if (images == null) {
      com.apollographql.apollo.api.missingField(reader, "images")
    }
    if (floorPlanImages == null) {
      com.apollographql.apollo.api.missingField(reader, "floorPlanImages")
    }
    return AndroidGetSoldPropertyQuery.AttributedImages(
      __typename = __typename,
      images = images,
      floorPlanImages = floorPlanImages,
      photoAttribution = photoAttribution
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyQuery.AttributedImages) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("images")
    SoldPropertyImagesAdapter.obj().toJson(writer, customScalarAdapters, value.images)
    writer.name("floorPlanImages")
    SoldFloorPlanImageAdapter.obj().list().toJson(writer, customScalarAdapters, value.floorPlanImages)
    writer.name("photoAttribution")
    // photoAttribution is always written, as JSON null when the model holds null.
    SoldPropertyPhotoAttributionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.photoAttribution)
  }
}
