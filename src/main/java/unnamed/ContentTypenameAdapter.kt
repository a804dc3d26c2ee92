/*
 * Reads and writes a BankAltGroup1, which pairs __typename with a graphCalculatorGroup parsed from
 * the same JSON object. fromJson scans for __typename, rewinds and passes the whole object to
 * CalculatorSectionAdapter. toJson writes __typename and then lets CalculatorSectionAdapter add
 * its fields to the same object.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

internal object ContentTypenameAdapter : Adapter<AndroidGetListingQuery.BankAltGroup1> {
    private val TYPENAME_FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): AndroidGetListingQuery.BankAltGroup1 {
        var typename: String? = null
        while(true) {
            when(reader.selectName(TYPENAME_FIELD_NAMES)) {
                0 -> typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so CalculatorSectionAdapter reads the object from its start, including fields
        // the loop above skipped.
        reader.rewind()
        val graphCalculatorGroup = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)
        return AndroidGetListingQuery.BankAltGroup1(
            __typename = typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
graphCalculatorGroup = graphCalculatorGroup
        )
    }

    /**
     * Writes no object begin or end; the caller frames the object around these fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, value: AndroidGetListingQuery.BankAltGroup1) {
        writer.name("__typename")
        com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.graphCalculatorGroup)
    }
}
