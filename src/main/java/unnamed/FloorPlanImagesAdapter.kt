/*
 * Reads and writes the AttributedImages object of ListingFloorplanImagesQuery as JSON through
 * Apollo's adapter API. fromJson matches fields by their position in RESPONSE_NAMES and passes the
 * image list to the FloorPlanImage1 adapter, wrapped as a list of objects. toJson emits the same
 * two fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object FloorPlanImagesAdapter : Adapter<ListingFloorplanImagesQuery.AttributedImages> {
  /**
   * selectName returns indices into this list, so its order must match the when branches in
   * fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "floorPlanImages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingFloorplanImagesQuery.AttributedImages {
    var __typename: String? = null
    var floorPlanImages: List<ListingFloorplanImagesQuery.FloorPlanImage1>? = null
    while (true) {
      // Index 0 or 1 picks the field to read; any other result ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> floorPlanImages =
            ListingFloorplanImagesFloorPlanImage1Adapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field is absent from the JSON, missingField throws instead of building a partial
    // object.
    return ListingFloorplanImagesQuery.AttributedImages(
      __typename = __typename ?: missingField(reader, "__typename"),
      floorPlanImages = floorPlanImages ?: missingField(reader, "floorPlanImages")
    )
  }

  /**
   * Writes names and values without beginObject or endObject, so the caller must already have
   * opened the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingFloorplanImagesQuery.AttributedImages) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("floorPlanImages")
    ListingFloorplanImagesFloorPlanImage1Adapter.obj(true).list().toJson(writer, customScalarAdapters, value.floorPlanImages)
  }
}
