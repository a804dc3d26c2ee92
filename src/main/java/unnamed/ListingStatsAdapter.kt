package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object ListingStatsAdapter : JsonAdapter<StatsData> {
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
        0 -> timesViewed = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // The true flag buffers the thumbnail object so that ThumbnailAdapter can rewind within
        // it.
        1 -> thumbnail = Adapters._nullable(Adapters._obj(ThumbnailAdapter, true)).fromJson(reader, customScalarAdapters)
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
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.timesViewed)
    writer.name("thumbnail")
    Adapters._nullable(Adapters._obj(ThumbnailAdapter, true)).toJson(writer, customScalarAdapters, value.thumbnail)
  }
}
