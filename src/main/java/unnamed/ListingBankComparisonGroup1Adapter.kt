/*
 * Reads and writes a BankComparisonGroup1 response object whose only own field is __typename;
 * every other field of the same JSON object is read and written by CalculatorSectionAdapter as the
 * graphCalculatorGroup fragment. fromJson therefore passes over the object twice, once for
 * __typename and once for the fragment.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ListingBankComparisonGroup1Adapter : Adapter<AndroidGetListingQuery.BankComparisonGroup1> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.BankComparisonGroup1 {
    var __typename: String? = null
    // The loop ends at the first name that selectName does not map to an index in RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Moves the reader back to the start of the object so the fragment adapter sees every field,
    // including __typename, again; the reader must support rewinding.
    reader.rewind()
    val value = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required; when it is absent, missingField throws instead of returning a value.
    return when {
        __typename != null -> AndroidGetListingQuery.BankComparisonGroup1(
            __typename = __typename,
            graphCalculatorGroup = value
        )
        else -> {
            missingField(reader, "__typename")
        }
    }
  }

    /**
     * Writes no beginObject or endObject, so the caller must open the object; the fragment's
     * fields then land beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.BankComparisonGroup1) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.graphCalculatorGroup)
  }
}
