/*
 * Apollo adapter for a listing with a required __typename and a required list of floor plan
 * images; each image is handled by the image adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("UNCHECKED_CAST")
object FloorplanImagesListingAdapter : Adapter<ListingFloorplanImagesQuery.Listing> {
  /**
   * selectName returns the index into this list, so the when branches rely on this order.
   */
  private val responseNames = listOf(
      "__typename",
      "floorPlanImages"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ListingFloorplanImagesQuery.Listing {
    var typename: String? = null
    var floorPlanImages: List<ListingFloorplanImagesQuery.FloorPlanImage>? = null

    // Reads fields in any order until selectName returns an index outside the list.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers each image object before ListingFloorplanImagesFloorPlanImageAdapter reads it.
        1 -> floorPlanImages =
            ListingFloorplanImagesFloorPlanImageAdapter.obj(true).list().fromJson(reader,
                customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required. __typename is checked first, so if both are missing, the error
    // names __typename; if only the images are missing, it names floorPlanImages.
    return typename?.let { it1 -> floorPlanImages?.let { it2 -> ListingFloorplanImagesQuery.Listing(
      __typename = it1,
      floorPlanImages = it2
    )} ?: run {
      com.apollographql.apollo.api.missingField(reader, responseNames[1]) }
    } ?: run {
      com.apollographql.apollo.api.missingField(reader, responseNames[0]) }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ListingFloorplanImagesQuery.Listing,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("floorPlanImages")
    // Writes the list with the same obj(true).list() wrapping used when reading, so both
    // directions match.
    ListingFloorplanImagesFloorPlanImageAdapter.obj(true).list().toJson(writer,
        customScalarAdapters, value.floorPlanImages)
  }
}
