/*
 * Defines the AndroidGetBrokerStatistic query: its variables, the typed result tree and the
 * adapters that parse the response. serializeVariables writes the variables, and adapter() parses
 * data through Data_ResponseAdapter. That adapter reads the nullable broker with
 * Broker_ResponseAdapter, which passes statistic to ProductAdapter. Field names in
 * OPERATION_DOCUMENT, in the data classes and in each RESPONSE_NAMES list have to change together.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import se.torlenor.android.apollo.type.HousingFormGroup

/**
 * A broker's sales statistics over timeSpanMonths; the broker twin of BrokerAgencyStatisticQuery.
 */
data class BrokerStatisticQuery(
  val id: String,
  val timeSpanMonths: Optional<Int?> = Optional.Absent,
) : Query<BrokerStatisticQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * id is always written. timeSpanMonths is written only when Present: Absent omits the key,
   * Present(null) writes JSON null, and Present(6) writes 6.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    if (timeSpanMonths is Optional.Present) {
      writer.name("timeSpanMonths")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, timeSpanMonths)
    }
  }

  /**
   * obj() wraps Data_ResponseAdapter so that the JSON object is opened and closed around the name
   * and value pairs that the adapter handles.
   */
  override fun adapter(): Adapter<Data> = Data_ResponseAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectTypes.queryType
  ).build()

  data class Data(
    val broker: Broker?,
  ) : Query.Data

  data class Broker(
    val __typename: String,
    val id: String,
    val statistic: Statistic,
  )

  /**
   * saleTimeDays and price may be null at this level, while each Detail requires both.
   */
  data class Statistic(
    val __typename: String,
    val totalSold: Int,
    val saleTimeDays: Int?,
    val hidePrice: Boolean,
    val price: Price?,
    val details: List<Detail>,
  )

  data class Price(
    val __typename: String,
    val formatted: String,
  )

  data class Detail(
    val __typename: String,
    val housingFormGroup: HousingFormGroup,
    val hidePrice: Boolean,
    val price: Price,
    val saleTimeDays: Int,
    val totalSold: Int,
  )

  object Data_ResponseAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("broker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var broker: Broker? = null
      // No field is required here: a missing broker key leaves broker null, and so does a JSON
      // null through nullable().
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> broker = Broker_ResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(broker = broker)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // broker is always written, as JSON null when it is absent.
      writer.name("broker")
      Broker_ResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.broker)
    }
  }

  object Broker_ResponseAdapter : Adapter<Broker> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "statistic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Broker {
      var __typename: String? = null
      var id: String? = null
      var statistic: Statistic? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // statistic is read without nullable(), which matches the non-null Statistic field.
          2 -> statistic = ProductAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each ?: reaches missingField only when its field was never read, and missingField throws.
      // Otherwise the non-null value passes through.
      return Broker(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        statistic = statistic ?: missingField(reader, "statistic"),
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order. The obj() wrapper from Data_ResponseAdapter
     * opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Broker) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("statistic")
      ProductAdapter.obj().toJson(writer, customScalarAdapters, value.statistic)
    }
  }

  companion object {
    /**
     * OPERATION_ID and OPERATION_NAME hold the same string, so id() and name() return equal
     * values.
     */
    const val OPERATION_ID: String = "AndroidGetBrokerStatistic"

    const val OPERATION_NAME: String = "AndroidGetBrokerStatistic"

    /**
     * The getter returns the document on each access. Its $id and $timeSpanMonths are the keys
     * that serializeVariables writes, and statistic(months:) receives timeSpanMonths.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AndroidGetBrokerStatistic(\$id: ID!, \$timeSpanMonths: Int) { broker(id: \$id) { __typename id statistic(months: \$timeSpanMonths) { __typename totalSold saleTimeDays hidePrice price { __typename formatted } details { __typename housingFormGroup hidePrice price { __typename formatted } saleTimeDays totalSold } } } }"
  }
}
