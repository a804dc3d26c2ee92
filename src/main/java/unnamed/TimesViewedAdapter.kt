/*
 * Apollo JSON adapter between the fields timesViewed and thumbnail and
 * ListingQueryData.OnActivePropertyListing, which stores them as count and mainImage. Reading
 * picks up fields by name in any order, and writing always emits both names, even when their
 * values are null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object TimesViewedAdapter : Adapter<ListingQueryData.OnActivePropertyListing> {
  /**
   * Position in this list is the index that selectName returns, so the order must match the when
   * branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("timesViewed", "thumbnail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQueryData.OnActivePropertyListing {
    var timesViewed: Int? = null
    var thumbnail: ListingQueryData.Thumbnail? = null

    while (true) {
      // Any result other than 0 or 1 ends the loop, and a field that was never read stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> timesViewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The nullable wrapper lets a JSON null thumbnail decode to null.
        1 -> thumbnail = ListingQueryDataThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fields are renamed here: timesViewed becomes count and thumbnail becomes mainImage.
    return ListingQueryData.OnActivePropertyListing(
        count = timesViewed,
        mainImage = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingQueryData.OnActivePropertyListing) {
    writer.name("timesViewed")
    NullableIntAdapter.toJson(writer, customScalarAdapters,  value.count)

    writer.name("thumbnail")
    ListingQueryDataThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,  value.mainImage)
  }
}
