/*
 * Apollo adapter for AndroidGetListingQuery.YearlyLeaseholdFee, an object that carries __typename
 * next to the fields of a GraphMoney fragment. Reading takes __typename, rewinds, and hands the
 * same object to GraphMoneyAdapter. Writing emits __typename and then lets GraphMoneyAdapter write
 * its fields into the same JSON object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object ContentTypeAdapter : Adapter<AndroidGetListingQuery.YearlyLeaseholdFee> {
  private val typenameOnly: List<String> = listOf("__typename")

  /**
   * Takes __typename first, then rewinds the reader so GraphMoneyAdapter can read the whole object
   * again.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.YearlyLeaseholdFee {
    var typename: String? = null
    // selectName gives 0 only for __typename, so the scan stops at the first other field or at the
    // end of the object.
    while (true) {
      when (reader.selectName(typenameOnly)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind the fields read so far would be lost to GraphMoneyAdapter.
    reader.rewind()
    val graphMoney = GraphMoneyAdapter.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, missingField raises an error instead of building the object.
    return AndroidGetListingQuery.YearlyLeaseholdFee(
      __typename = typename ?: missingField(reader, "__typename"),
      graphMoney = graphMoney
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.YearlyLeaseholdFee,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    GraphMoneyAdapter.toJson(writer, customScalarAdapters, value.graphMoney)
  }
}
