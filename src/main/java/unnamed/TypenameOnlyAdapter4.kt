/*
 * Apollo adapter for a listing query's bank comparison group, which holds its type name and a
 * calculator section fragment. fromJson scans for __typename, rewinds, and lets
 * CalculatorSectionAdapter read the whole object again. toJson writes __typename, then the
 * fragment's fields inline.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

public object BankComparisonGroupAdapter : Adapter<AndroidGetListingQuery.BankComparisonGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AndroidGetListingQuery.BankComparisonGroup {
        var __typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns to the object's start so the fragment adapter sees every field, not
        // just those after the scan.
        reader.rewind()
        val calculatorGroup = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename fails through missingField.
        return AndroidGetListingQuery.BankComparisonGroup(
            __typename = __typename ?: missingField(reader, "__typename"),
            graphCalculatorGroup = calculatorGroup
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AndroidGetListingQuery.BankComparisonGroup
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment fields go into the same object as __typename, matching how fromJson reads them.
        CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.graphCalculatorGroup)
    }
}
