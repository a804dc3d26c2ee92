/*
 * Reads and writes the attributed-images object of a sold property listing, which has the fields
 * __typename, images, photoAttribution and trackingData. Nested objects go through other adapters
 * wrapped by obj(). photoAttribution is also wrapped by nullable(), so it is the only field that
 * may be null or absent. fromJson fills fields by their index in RESPONSE_NAMES and then requires
 * the other three fields. toJson always writes all four names in order, including photoAttribution
 * when it is null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import unnamed.GraphSoldPropertyListing.AttributedImages
import unnamed.GraphSoldPropertyListing.Images
import unnamed.GraphSoldPropertyListing.PhotoAttribution as PhotoAttribution2
import unnamed.GraphSoldPropertyListing.TrackingData

/**
 * ResponseAdapter that lowers generated models into a simple object structure ready for
 * serialization.
 */
internal object PhotoDetailsAdapter : Adapter<AttributedImages> {
  /**
   * Each name's index here is its branch number in fromJson's when.
   */
  private val RESPONSE_NAMES = listOf("__typename", "images", "photoAttribution", "trackingData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributedImages {
    var typename: String? = null
    var images: Images? = null
    var photoAttribution: PhotoAttribution2? = null
    var trackingData: TrackingData? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> images = EdgesResponseAdapter.obj().fromJson(reader, customScalarAdapters)
        // A JSON null here, or a missing field, leaves photoAttribution null, and no missingField
        // check follows for it.
        2 -> photoAttribution = PhotoAgencyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> trackingData = TrackingDataAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only these three fields are checked, and the first one found missing throws before
    // AttributedImages is built.
    if (typename == null) missingField(reader, "__typename")
    if (images == null) missingField(reader, "images")
    if (trackingData == null) missingField(reader, "trackingData")
    return AttributedImages(
      __typename = typename,
      images = images,
      photoAttribution = photoAttribution,
      trackingData = trackingData
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributedImages) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("images")
    EdgesResponseAdapter.obj().toJson(writer, customScalarAdapters, value.images)
    writer.name("photoAttribution")
    // The nullable wrapper writes a JSON null when there is no attribution, so the name is never
    // left without a value.
    PhotoAgencyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.photoAttribution)
    writer.name("trackingData")
    TrackingDataAdapter.obj().toJson(writer, customScalarAdapters, value.trackingData)
  }
}
