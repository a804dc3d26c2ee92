/*
 * Reads and writes a BankAltGroup, taking __typename from its own key and calculatorGroup from the
 * same object's fields through CalculatorSectionAdapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object BankAltGroupAdapter : Adapter<Alternative.BankAltGroup> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Alternative.BankAltGroup {
        var __typename: String? = null

        // Only __typename is captured here; other keys are left to the fragment adapter.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind returns the reader to the start of the object, so CalculatorSectionAdapter sees
        // every field, including those the loop above passed over.
        reader.rewind()
        val calculatorGroup = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)

        return Alternative.BankAltGroup(
            __typename = __typename ?: missingField(reader, "__typename"),
            calculatorGroup = calculatorGroup
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Alternative.BankAltGroup
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object after __typename, not under a
        // nested name.
        CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.calculatorGroup)
    }
}
