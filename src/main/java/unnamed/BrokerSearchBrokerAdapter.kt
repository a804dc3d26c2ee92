/*
 * Converts the Broker object of a broker search GraphQL response between JSON and the
 * AndroidGetBrokerSearchQuery.Broker model. fromJson reads fields by their position in FIELD_NAMES
 * and hands nested objects to ObjectIdAdapter and BrokerSearchActiveProductsAdapter. toJson writes
 * the same five fields in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object BrokerSearchBrokerAdapter : Adapter<AndroidGetBrokerSearchQuery.Broker> {
  /**
   * The order is load-bearing: selectName returns an index into this list, and the when branches
   * in fromJson match on those indices, so reordering it would put values into the wrong fields.
   */
  val FIELD_NAMES = listOf(
      "__typename",
      "broker",
      "activeProducts",
      "salesCountInSearch",
      "agencySalesCountInSearch",
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AndroidGetBrokerSearchQuery.Broker {
    var __typename: String? = null
    var broker: AndroidGetBrokerSearchQuery.Broker1? = null
    var activeProducts: AndroidGetBrokerSearchQuery.ActiveProducts? = null
    var salesCountInSearch: Int? = null
    var agencySalesCountInSearch: Int? = null

    // Any selectName result outside 0 to 4 ends the loop. Fields not read by then stay null.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> broker = ObjectIdAdapter.obj(true).fromJson(reader, customScalarAdapters)
        2 -> activeProducts = BrokerSearchActiveProductsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> salesCountInSearch = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> agencySalesCountInSearch = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // missingField fails the parse for each required field that is still null. activeProducts is
    // the only field allowed to stay null.
    return AndroidGetBrokerSearchQuery.Broker(
        __typename = __typename ?: missingField(reader, "__typename"),
        broker = broker ?: missingField(reader, "broker"),
        activeProducts = activeProducts,
        salesCountInSearch = salesCountInSearch ?: missingField(reader, "salesCountInSearch"),
        agencySalesCountInSearch = agencySalesCountInSearch
            ?: missingField(reader, "agencySalesCountInSearch"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetBrokerSearchQuery.Broker,
  ) {
    // Writes only names and values, with no beginObject or endObject, so the caller must already
    // have opened the enclosing object.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("broker")
    ObjectIdAdapter.obj(true).toJson(writer, customScalarAdapters, value.broker)
    writer.name("activeProducts")
    BrokerSearchActiveProductsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.activeProducts)
    writer.name("salesCountInSearch")
    IntAdapter.toJson(writer, customScalarAdapters, value.salesCountInSearch)
    writer.name("agencySalesCountInSearch")
    IntAdapter.toJson(writer, customScalarAdapters, value.agencySalesCountInSearch)
  }
}
