/*
 * Reads and writes GraphRecommendedBrokers as JSON for Apollo. fromJson collects three fields by
 * name and hands the broker list and the location to nested object adapters. toJson writes the
 * same three fields in a fixed order. The caller opens and closes the enclosing object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object BrokersAdapter : Adapter<GraphRecommendedBrokers> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches below
     * match on that index.
     */
    val RESPONSE_NAMES = listOf("__typename", "brokers", "findMoreBrokersLocation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphRecommendedBrokers {
      var typename: String? = null
      var brokers: List<GraphRecommendedBrokers.Broker>? = null
      var findMoreBrokersLocation: GraphRecommendedBrokers.FindMoreBrokersLocation? = null
      // Keys may arrive in any order. Each match fills its slot, and the loop stops once
      // selectName yields no match.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> brokers = GraphRecommendedBrokersBrokerAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> findMoreBrokersLocation = FindMoreBrokersLocationAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field still null, whether it was absent or never read, makes missingField throw
      // instead of building a partial object.
      return GraphRecommendedBrokers(
          typename ?: missingField(reader, "__typename"),
          brokers ?: missingField(reader, "brokers"),
          findMoreBrokersLocation ?: missingField(reader, "findMoreBrokersLocation")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphRecommendedBrokers) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("brokers")
      GraphRecommendedBrokersBrokerAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.brokers)
      writer.name("findMoreBrokersLocation")
      FindMoreBrokersLocationAdapter.obj(true).toJson(writer, customScalarAdapters, value.findMoreBrokersLocation)
    }
}
