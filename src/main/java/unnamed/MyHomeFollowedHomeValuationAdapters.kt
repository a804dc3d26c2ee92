/*
 * Reads and writes the valuation message states and the time-series points of an available
 * valuation. Each message adapter reads one required string. TimeSeriesAdapter and
 * TimeSeriesRangeAdapter read __typename, rewind, and hand the same object to the fragment adapter
 * that builds their payload. ValuationTimeSeriesPointAdapter sits between them: it reads a point
 * and passes its range through TimeSeriesRangeAdapter inside a buffered object. Every toJson
 * writes names and values only, into an object its caller has already opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/*
 * The adapters of the GraphMyHomeFollowedValuation fragment that the tree names but does not hold:
 * the two message-only states and the time series of an available valuation.
 */

object MissingRequiredFieldsAdapter : Adapter<HomeValuationDto.MissingRequiredFields> {
  private val RESPONSE_NAMES = listOf("missingRequiredFieldsMessage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeValuationDto.MissingRequiredFields {
    var message: String? = null
    // The loop continues while the current name is the message field and any other result ends it;
    // a repeated key leaves the last value read.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      message = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // An empty object reaches missingField, which throws instead of returning a value.
    return HomeValuationDto.MissingRequiredFields(message ?: missingField(reader, "missingRequiredFieldsMessage"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeValuationDto.MissingRequiredFields) {
    writer.name("missingRequiredFieldsMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.missingRequiredFieldsMessage)
  }
}

object UnavailableAdapter : Adapter<HomeValuationDto.Unavailable> {
  private val RESPONSE_NAMES = listOf("unavailableMessage")

  /**
   * Same shape as MissingRequiredFieldsAdapter: one required string, read until a different name
   * comes up.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeValuationDto.Unavailable {
    var message: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      message = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    return HomeValuationDto.Unavailable(message ?: missingField(reader, "unavailableMessage"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeValuationDto.Unavailable) {
    writer.name("unavailableMessage")
    StringAdapter.toJson(writer, customScalarAdapters, value.unavailableMessage)
  }
}

/** `timeSeries { __typename ...GraphMyHomeFollowedHomeValuationTimeSeriesPoint }` */
object TimeSeriesAdapter : Adapter<HomeValuationAvailable.TimeSeries> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeValuationAvailable.TimeSeries {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // The point adapter then reads __typename a second time from the same key, so the wrapper and
    // the point carry the value of one key.
    reader.rewind()
    val point = ValuationTimeSeriesPointAdapter.fromJson(reader, customScalarAdapters)
    return HomeValuationAvailable.TimeSeries(typename ?: missingField(reader, "__typename"), point)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeValuationAvailable.TimeSeries) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ValuationTimeSeriesPointAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeValuationTimeSeriesPoint)
  }
}

/** The GraphMyHomeFollowedHomeValuationTimeSeriesPoint fragment. */
object ValuationTimeSeriesPointAdapter : Adapter<ValuationTimeSeriesPoint> {
  /**
   * selectName returns an index into this list, so its order must match branches 0 to 3 below.
   */
  private val RESPONSE_NAMES = listOf("__typename", "formattedPriceRange", "range", "soldAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValuationTimeSeriesPoint {
    var typename: String? = null
    var formattedPriceRange: String? = null
    var range: ValuationTimeSeriesPoint.ValuationRange2? = null
    var soldAt: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> formattedPriceRange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) buffers the range object, which lets TimeSeriesRangeAdapter rewind it;
        // nullable() turns a JSON null into a null range.
        2 -> range = TimeSeriesRangeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        // soldAt is read with whatever adapter customScalarAdapters holds for the DateTime scalar,
        // typed as Double.
        3 -> soldAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only __typename and soldAt are required: an object holding just those two gives a point
    // whose formattedPriceRange and range are null.
    return ValuationTimeSeriesPoint(
      __typename = typename ?: missingField(reader, "__typename"),
      formattedPriceRange = formattedPriceRange,
      range = range,
      soldAt = soldAt ?: missingField(reader, "soldAt"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValuationTimeSeriesPoint) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("formattedPriceRange")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedPriceRange)
    // Unlike the wrapper adapters, range is written as its own nested object, which the obj
    // adapter opens and closes.
    writer.name("range")
    TimeSeriesRangeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.range)
    writer.name("soldAt")
    customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.soldAt)
  }
}

/** `range { __typename ...GraphMyHomeFollowedHomeValuationRange }` of a time-series point. */
object TimeSeriesRangeAdapter : Adapter<ValuationTimeSeriesPoint.ValuationRange2> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValuationTimeSeriesPoint.ValuationRange2 {
    var typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    // rewind() needs a reader that can restart the object, and the buffered obj(true) at the range
    // field provides one.
    val range = RangePointAdapter.fromJson(reader, customScalarAdapters)
    return ValuationTimeSeriesPoint.ValuationRange2(typename ?: missingField(reader, "__typename"), range)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValuationTimeSeriesPoint.ValuationRange2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    RangePointAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHomeValuationRange)
  }
}
