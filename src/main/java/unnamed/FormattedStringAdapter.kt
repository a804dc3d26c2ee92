/*
 * Converts a price object from a broker agency statistic query between JSON and its model. On
 * reading it accepts the __typename and formatted strings in any key order. On writing it emits
 * them in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FormattedStringAdapter: Adapter<BrokerAgencyStatisticQuery.Price1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyStatisticQuery.Price1 {
      var typename: String? = null
      var formatted: String? = null


      while (true) {
        // A result of 0 or 1 picks the field by its position in RESPONSE_NAMES. Any other result
        // stops reading.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Both fields are required. missingField sits in check's lazy message, so it runs only when
      // the field is still null.
      check(typename != null) { missingField(reader, "__typename") }
      check(formatted != null) { missingField(reader, "formatted") }


      return BrokerAgencyStatisticQuery.Price1(
              __typename = typename,
              formatted = formatted
      )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencyStatisticQuery.Price1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("formatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    }


    private val RESPONSE_NAMES: List<String> = listOf("__typename", "formatted")
  }
