/*
 * Reads and writes GraphSellingPriceOverviewResult under Apollo's Adapter contract. fromJson
 * matches keys by their index in RESPONSE_FIELDS and fills local slots until selectName returns
 * something other than 0, 1 or 2. It then requires __typename and numberOfMonths but lets result
 * stay null. toJson writes the same three names in the same order and delegates the nested result
 * to NodeAdapter2.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class GraphSellingPriceOverviewResultAdapter : Adapter<GraphSellingPriceOverviewResult> {

  companion object {
    val instance = GraphSellingPriceOverviewResultAdapter()

    val RESPONSE_FIELDS = listOf(
        "__typename",
        "numberOfMonths",
        "result"
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : GraphSellingPriceOverviewResult {
    var __typename : String? = null
    var numberOfMonths : String? = null
    var result : GraphSellingPriceOverviewResult.Result? = null

    // selectName yields each key's position in RESPONSE_FIELDS, so the list order must match the
    // when branches; any other value ends the loop.
    while (true) {
          val __typename1 = reader.selectName(RESPONSE_FIELDS)
          when (__typename1) {
            0 -> __typename  = StringAdapter.fromJson(reader, customScalarAdapters)
            1 ->   numberOfMonths  = StringAdapter.fromJson(reader, customScalarAdapters)
            // nullable() lets a JSON null become a null result, which is why result alone has no
            // missingField fallback at construction.
            2 -> result  = NodeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }

        }
    // If __typename or numberOfMonths was never read, construction fails through missingField
    // naming that field.
    return GraphSellingPriceOverviewResult(
        __typename = __typename ?: missingField(reader, "__typename"), 
        numberOfMonths = numberOfMonths ?: missingField(reader, "numberOfMonths"), 
        result = result
    )
  }

  /**
   * Writes names and values into an object the caller has already opened; no begin or end object
   * call is made here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphSellingPriceOverviewResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("numberOfMonths")
    StringAdapter.toJson(writer, customScalarAdapters, value.numberOfMonths)
    writer.name("result")
    NodeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.result)
  }
}
