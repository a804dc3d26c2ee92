/*
 * Converts the offMarketMapSearch result between JSON and OffMarketMapSearch for Apollo. That
 * result has a __typename, a total count and a list of sample pins. All three are required, so
 * fromJson throws through missingField if any is absent.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object PinSummaryAdapter : Adapter<OffMarketMapSearchQuery.OffMarketMapSearch> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename", "total", "samplePins")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketMapSearchQuery.OffMarketMapSearch {
    var _typename: String? = null
    var total: Int? = null
    var samplePins: List<OffMarketMapSearchQuery.SamplePin>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
        // Each pin goes through SamplePinAdapter wrapped by obj(true), and list() maps every array
        // element through that wrapper.
        2 -> samplePins = OffMarketMapSearchQuery_ResponseAdapter.SamplePinAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OffMarketMapSearchQuery.OffMarketMapSearch(
      __typename = _typename ?: missingField(reader, "__typename"),
      total = total ?: missingField(reader, "total"),
      samplePins = samplePins ?: missingField(reader, "samplePins")
    )
  }

  /**
   * Fields are written in RESPONSE_NAMES order with the same wrapped pin adapter as fromJson, so
   * both directions agree on the pin format.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OffMarketMapSearchQuery.OffMarketMapSearch) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
    writer.name("samplePins")
    OffMarketMapSearchQuery_ResponseAdapter.SamplePinAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.samplePins)
  }
}
