/*
 * Reads and writes the BankGroup object of the listing query as JSON. Reading first collects
 * __typename, then rewinds so CalculatorSectionAdapter can parse the same object as the
 * graphCalculatorGroup fragment. Writing emits __typename and then hands the rest of the object to
 * that same adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ListingBankGroupAdapter : Adapter<AndroidGetListingQuery.BankGroup> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.BankGroup {
    var typename: String? = null

    // The loop ends once selectName finds no further name from RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding returns the reader to the start of this object, so the fragment adapter sees every
    // field, including the ones this loop skipped.
    reader.rewind()
    val graphCalculatorGroup = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)

    return AndroidGetListingQuery.BankGroup(
      __typename = typename ?: missingField(reader, "__typename"),
      graphCalculatorGroup = graphCalculatorGroup
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.BankGroup) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.graphCalculatorGroup)
  }

  val RESPONSE_NAMES: List<String> = listOf("__typename")
}
