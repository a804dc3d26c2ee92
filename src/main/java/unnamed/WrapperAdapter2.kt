/*
 * Decodes and encodes a bank group made of a typename and one calculator fragment sharing a single
 * JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object WrapperAdapter2 : Adapter<AndroidGetListingBulkQuery.BankGroup> {
  val RESPONSE_KEYS = listOf("__typename")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): AndroidGetListingBulkQuery.BankGroup {
    var typename: String? = null
    // Only __typename is read by name here, and the loop stops at the first name that does not
    // match it.
    while (reader.selectName(RESPONSE_KEYS) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // rewind restarts the object so CalculatorSectionAdapter sees all its fields, including any
    // passed while looking for __typename.
    reader.rewind()
    val calculatorGroup = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)
    return AndroidGetListingBulkQuery.BankGroup(
      calculatorGroup = calculatorGroup,
      typename = typename ?: missingField(reader, "__typename")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AndroidGetListingBulkQuery.BankGroup,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields are written flat after __typename into the same object, matching how
    // fromJson reads them.
    CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.calculatorGroup)
  }
}
