package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object TimesViewedAdapter : Adapter<TimesViewedDeactivationFragment.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("timesViewed", "thumbnail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimesViewedDeactivationFragment.Data {
    var timesViewed: Int? = null
    var thumbnail: TimesViewedDeactivationFragment.Thumbnail? = null

    // Reads fields until selectName returns an index outside RESPONSE_NAMES; fields that are
    // absent stay null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> timesViewed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the thumbnail object, and nullable accepts a JSON null.
        1 -> thumbnail = ThumbnailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TimesViewedDeactivationFragment.Data(
        timesViewed = timesViewed,
        thumbnail = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimesViewedDeactivationFragment.Data) {
    // Both fields are always written, with JSON null for a missing value.
    writer.name("timesViewed")
    NullableIntAdapter.toJson(writer, customScalarAdapters,  value.timesViewed)

    writer.name("thumbnail")
    ThumbnailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,  value.thumbnail)
  }
}
