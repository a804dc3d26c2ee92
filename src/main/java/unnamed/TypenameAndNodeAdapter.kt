/*
 * Apollo JSON adapter for BankComparisonGroup1. It reads __typename, rewinds, and has
 * CalculatorSectionAdapter parse the same object into the calculator group. Writing emits
 * __typename and then delegates to CalculatorSectionAdapter on the same writer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TypenameAndNodeAdapter : Adapter<BankComparisonGroup1> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankComparisonGroup1 {
        var typename: String? = null
        while (true) {
            // Only index 0 stores a value; any other result stops the loop early.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding returns the reader to the start of the object, so CalculatorSectionAdapter
        // reads it again from its first field.
        reader.rewind()
        val graphCalculatorGroup = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)

        // Throws through missingField when no __typename was found.
        return BankComparisonGroup1(typename ?: missingField(reader, "__typename"), graphCalculatorGroup)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BankComparisonGroup1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.graphCalculatorGroup)
    }
}
