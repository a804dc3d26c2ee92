package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object ListingStatsAdapter : Adapter<StatsData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "timesViewed",
    "thumbnail"
  )

  /**
   * Both fields are optional. Absent keys and explicit nulls both give null, so there are no
   * missingField checks.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatsData {
    var timesViewed: Int? = null
    var thumbnail: ThumbnailData? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> timesViewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The true flag buffers the thumbnail object so that ThumbnailAdapter can rewind within
        // it.
        1 -> thumbnail = ThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StatsData(
      timesViewed = timesViewed,
      thumbnail = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatsData) {
    writer.name("timesViewed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.timesViewed)
    writer.name("thumbnail")
    ThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
  }
}
