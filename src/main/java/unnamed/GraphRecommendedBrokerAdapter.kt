/*
 * Converts a recommended-broker response and three of its nested parts between JSON and model
 * objects. Each fromJson pulls fields by name with selectName and stops at the first name outside
 * its list. The top-level adapter hands its four sub-objects to other adapters wrapped in
 * obj(true). The broker and location adapters read their object twice: once for their own fields,
 * then again through a fragment adapter after reader.rewind(). Every field these adapters read is
 * required and fails through missingField if absent, and toJson never opens or closes an object,
 * so fragment fields land beside __typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/*
 * The adapters of the GraphRecommendedBrokers fragment that the tree names but does not hold.
 */

/** The GraphRecommendedBroker fragment. */
object GraphRecommendedBrokerAdapter : Adapter<GraphRecommendedBroker> {
  /**
   * selectName returns a position in this list, so the order here must match the numbered branches
   * below.
   */
  private val RESPONSE_NAMES = listOf("__typename", "broker", "brokerAgencyPresentation", "numberOfRecentSalesNearby", "totalNumberOfRecentSales")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphRecommendedBroker {
    var typename: String? = null
    var broker: GraphRecommendedBroker.Broker? = null
    var presentation: GraphRecommendedBroker.BrokerAgencyPresentation? = null
    var nearby: GraphRecommendedBroker.NumberOfRecentSalesNearby? = null
    var total: GraphRecommendedBroker.TotalNumberOfRecentSales? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        // None of these four reads is wrapped in nullable(), so each expects an object value for
        // its field.
        1 -> broker = RecommendedBrokerBrokerAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> presentation = BrokerAgencyNameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        3 -> nearby = GraphRecommendedBrokerNumberOfRecentSalesNearbyAdapter.obj(true).fromJson(reader, customScalarAdapters)
        4 -> total = GraphRecommendedBrokerTotalNumberOfRecentSalesAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are evaluated in order, so a response lacking both broker and
    // brokerAgencyPresentation reports broker first; passing every check gives the constructor
    // non-null values.
    return GraphRecommendedBroker(
      __typename = typename ?: missingField(reader, "__typename"),
      broker = broker ?: missingField(reader, "broker"),
      brokerAgencyPresentation = presentation ?: missingField(reader, "brokerAgencyPresentation"),
      numberOfRecentSalesNearby = nearby ?: missingField(reader, "numberOfRecentSalesNearby"),
      totalNumberOfRecentSales = total ?: missingField(reader, "totalNumberOfRecentSales"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphRecommendedBroker) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("broker")
    // The same obj(true) adapters as in fromJson write each sub-object, so the output reads back
    // through this adapter.
    RecommendedBrokerBrokerAdapter.obj(true).toJson(writer, customScalarAdapters, value.broker)
    writer.name("brokerAgencyPresentation")
    BrokerAgencyNameAdapter.obj(true).toJson(writer, customScalarAdapters, value.brokerAgencyPresentation)
    writer.name("numberOfRecentSalesNearby")
    GraphRecommendedBrokerNumberOfRecentSalesNearbyAdapter.obj(true).toJson(writer, customScalarAdapters, value.numberOfRecentSalesNearby)
    writer.name("totalNumberOfRecentSales")
    GraphRecommendedBrokerTotalNumberOfRecentSalesAdapter.obj(true).toJson(writer, customScalarAdapters, value.totalNumberOfRecentSales)
  }
}

/** `broker { __typename ...GraphBroker id }` */
object RecommendedBrokerBrokerAdapter : Adapter<GraphRecommendedBroker.Broker> {
  private val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphRecommendedBroker.Broker {
    var typename: String? = null
    var id: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, GraphBrokerAdapter would start where the loop stopped; rewinding lets it
    // see the whole object, including __typename and id.
    reader.rewind()
    val graphBroker = GraphBrokerAdapter.fromJson(reader, customScalarAdapters)
    // The required-field checks run only after the fragment has been parsed, so a fragment failure
    // surfaces before a missing id does.
    return GraphRecommendedBroker.Broker(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      graphBroker = graphBroker,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphRecommendedBroker.Broker) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The fragment's fields follow __typename and id in the same object rather than under a name
    // of their own.
    GraphBrokerAdapter.toJson(writer, customScalarAdapters, value.graphBroker)
  }
}

/** `... on BrokerAgencyNamePresentation { name }` */
object OnBrokerAgencyNamePresentationAdapter : Adapter<GraphRecommendedBroker.OnBrokerAgencyNamePresentation> {
  private val RESPONSE_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphRecommendedBroker.OnBrokerAgencyNamePresentation {
    var name: String? = null
    // The loop continues only while the next name is name; any other name or the object's end
    // stops it, and a repeated name key overwrites the earlier value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      name = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    return GraphRecommendedBroker.OnBrokerAgencyNamePresentation(name ?: missingField(reader, "name"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphRecommendedBroker.OnBrokerAgencyNamePresentation) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}

/** `findMoreBrokersLocation { __typename ...GraphLocation }` */
object FindMoreBrokersLocationAdapter : Adapter<GraphRecommendedBrokers.FindMoreBrokersLocation> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphRecommendedBrokers.FindMoreBrokersLocation {
    var typename: String? = null
    // Reading stops at the first name other than __typename, which is enough before the rewind
    // hands the whole object to LocationInfo2Adapter.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val location = LocationInfo2Adapter.fromJson(reader, customScalarAdapters)
    // Arguments are positional, so the __typename and location order must match the constructor's
    // parameter order.
    return GraphRecommendedBrokers.FindMoreBrokersLocation(typename ?: missingField(reader, "__typename"), location)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphRecommendedBrokers.FindMoreBrokersLocation) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    LocationInfo2Adapter.toJson(writer, customScalarAdapters, value.graphLocation)
  }
}
