/*
 * Reads and writes AndroidGetListingQuery.BankAltGroup JSON. fromJson scans the current object for
 * __typename, rewinds to its start, then lets CalculatorSectionAdapter read the same object into
 * graphCalculatorGroup. toJson writes the __typename name and value, then lets
 * CalculatorSectionAdapter add its fields, so the caller owns opening and closing the object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object WrappedNodeAdapter : Adapter<AndroidGetListingQuery.BankAltGroup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.BankAltGroup =
        run {
            var __typename: String? = null
            while (true) {
                // Only index 0, __typename, is kept; any other result ends the scan.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets CalculatorSectionAdapter see every field, including those passed
            // during the scan.
            reader.rewind()
            val graphCalculatorGroup = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)
            return@run AndroidGetListingQuery.BankAltGroup(
                __typename = __typename ?: missingField(reader, "__typename"),
                graphCalculatorGroup = graphCalculatorGroup,
            )
        }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.BankAltGroup) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.graphCalculatorGroup)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
}
