/*
 * Reads AndroidGetListingBulkQuery.BankGroupSecond in two passes over the same JSON object. The
 * first pass takes __typename. The reader is then rewound, and CalculatorSectionAdapter reads the
 * whole object again for calculatorGroup. toJson writes __typename, then whatever
 * CalculatorSectionAdapter writes, into one object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SingleTypenameAdapter : Adapter<AndroidGetListingBulkQuery.BankGroupSecond> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetListingBulkQuery.BankGroupSecond {
        var __typename: String? = null

        // The loop keeps going only while the next key is __typename; any other result stops it
        // partway through the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Goes back to the start of the object so CalculatorSectionAdapter sees every key; the
        // reader must support rewinding, as a buffered one does.
        reader.rewind()
        val calculatorGroup = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)

        // Without a __typename key, missingField fails here even if the section parsed.
        return AndroidGetListingBulkQuery.BankGroupSecond(
            __typename ?: missingField(reader, "__typename"),
            calculatorGroup
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetListingBulkQuery.BankGroupSecond
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes into the same object after __typename, with no name of its own.
        CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.calculatorGroup)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
