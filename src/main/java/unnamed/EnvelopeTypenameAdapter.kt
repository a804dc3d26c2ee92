/*
 * Reads and writes BankAltGroupSecond, whose JSON keeps __typename and the calculator section
 * fragment's fields in one flat object. fromJson first reads only the typename. It then rewinds
 * the reader and lets CalculatorSectionAdapter parse the same object again. toJson writes the
 * typename and then delegates to the same fragment adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import unnamed.ListingQuery.BankAltGroupSecond
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object EnvelopeTypenameAdapter : Adapter<BankAltGroupSecond> {
  private val typenameFields = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankAltGroupSecond {
    var typename: String? = null
    while (true) {
      when (reader.selectName(typenameFields)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The reader goes back to the start of the current object, so the fragment adapter reads its
    // keys from the beginning rather than from where the typename loop stopped.
    reader.rewind()
    val calculatorGroup = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)
    return BankAltGroupSecond(
       typename = typename ?: missingField(reader, "__typename"),
       calculatorGroup = calculatorGroup
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      BankAltGroupSecond) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // No name is written before this call, so the fragment's fields go into the same object as
    // __typename.
    CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.calculatorGroup)
  }
}
