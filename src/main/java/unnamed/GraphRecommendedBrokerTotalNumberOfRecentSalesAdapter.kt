/*
 * Reads and writes GraphRecommendedBroker.TotalNumberOfRecentSales, a __typename plus the fields
 * of a LabelValue fragment. Reading scans for __typename, rewinds to the object's start, then lets
 * LabelValueAdapter read the same object again. Writing puts __typename and hands the same writer
 * to LabelValueAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object GraphRecommendedBrokerTotalNumberOfRecentSalesAdapter : Adapter<GraphRecommendedBroker.TotalNumberOfRecentSales> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphRecommendedBroker.TotalNumberOfRecentSales {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          break
        }
      }
    }
    // The rewind is needed so the fragment adapter sees the object from its first field, including
    // any passed over while looking for __typename.
    reader.rewind()
    val graphLabeledSalesInt = LabelValueAdapter.fromJson(reader, customScalarAdapters)

    if (typename == null) {
      missingField(reader, "__typename")
    } else {
      return GraphRecommendedBroker.TotalNumberOfRecentSales(typename, graphLabeledSalesInt)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      GraphRecommendedBroker.TotalNumberOfRecentSales) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LabelValueAdapter.toJson(writer, customScalarAdapters, value.graphLabeledSalesInt)
  }
}
