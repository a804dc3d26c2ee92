/*
 * Converts the OnProjectUnit part of ListingQueryData to and from JSON using the response fields
 * timesViewed and thumbnail. Both fields are nullable, so fromJson never fails for a missing
 * field; an absent field simply stays null. The JSON names differ from the model's: timesViewed
 * becomes count and thumbnail becomes mainImage, and toJson writes them back under the JSON names.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingStatsAdapter : Adapter<ListingQueryData.OnProjectUnit> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "timesViewed",
    "thumbnail"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQueryData.OnProjectUnit {
    var timesViewed: Int? = null
    var thumbnail: ListingQueryData.Thumbnail? = null
    // The loop stops when selectName returns anything but 0 or 1; a field that appears twice keeps
    // its last value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> timesViewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) asks for a buffered object adapter so the thumbnail adapter can rewind within
        // its object, and nullable() turns a JSON null into null.
        1 -> thumbnail = ListingQueryDataThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ListingQueryData.OnProjectUnit(
      count = timesViewed,
      mainImage = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingQueryData.OnProjectUnit) {
    writer.name("timesViewed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("thumbnail")
    ListingQueryDataThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.mainImage)
  }
}
