/*
 * Reads and writes a listing query's yearly arrende fee, made of a __typename and a GraphMoney
 * fragment taken from the same JSON object. Parsing scans for __typename, then rewinds so
 * GraphMoneyAdapter can read the object from the start; writing puts __typename first and the
 * money fields after it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SecondaryRefAdapter : Adapter<AndroidGetListingQuery.YearlyArrendeFee> {
  val selectionNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.YearlyArrendeFee {
    var _typename: String? = null
    while (true) {
      // Only __typename is listed, so selectName yields 0 for it and anything else stops the loop.
      when (reader.selectName(selectionNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The fragment adapter reads the same object again from the start.
    reader.rewind()
    // Because of the rewind, GraphMoneyAdapter starts from the beginning of the object.
    val _field: GraphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename leaves _typename null, and missingField reports it instead of building
    // the fee.
    return AndroidGetListingQuery.YearlyArrendeFee(
      __typename = _typename ?: missingField(reader, "__typename"),
      graphMoney = _field
     )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetListingQuery.YearlyArrendeFee
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No name precedes this call, so the money fragment's output follows __typename directly.
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
