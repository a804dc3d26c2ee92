/*
 * Reads and writes a square-meter selling price as __typename plus money fields, with
 * GraphMoneyAdapter handling the money part.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object GraphSoldPropertyListingSquareMeterSellingPriceAdapter : Adapter<GraphSoldPropertyListing.SquareMeterSellingPrice> {
  val selectNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GraphSoldPropertyListing.SquareMeterSellingPrice {
    var typename: String? = null
    // Loops only while the next selected key is __typename; any other result ends the scan.
    while (reader.selectName(selectNames) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding lets GraphMoneyAdapter read the same object again from its start.
    reader.rewind()
    val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)

    // The __typename check runs only after the money fields have been read.
    if (typename == null) {
      missingField(reader, "__typename")
    }

    return GraphSoldPropertyListing.SquareMeterSellingPrice(
        __typename = typename,
        graphMoney = graphMoney
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GraphSoldPropertyListing.SquareMeterSellingPrice) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No separate name is written, so the money fields land in the same JSON object as __typename.
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
