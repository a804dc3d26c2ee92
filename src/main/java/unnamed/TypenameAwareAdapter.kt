/*
 * Reads AndroidGetListingQuery.BankGroup1 in two passes over one JSON object: it first scans for
 * __typename, then rewinds and lets CalculatorSectionAdapter parse the same object into
 * graphCalculatorGroup. Writing emits __typename followed by that adapter's fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameAwareAdapter : Adapter<AndroidGetListingQuery.BankGroup1> {
    val typenameFieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.BankGroup1 {
        var typename: String? = null
        while (true) {
            // Only a result of 0 means __typename matched; any other result ends the loop, leaving
            // typename null if it was not found.
            when (reader.selectName(typenameFieldNames)) {
              0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
        }
        // The scan above has already consumed __typename, so the reader must go back to the start
        // of the object for CalculatorSectionAdapter to see all fields.
        reader.rewind()
        val graphCalculatorGroup = CalculatorSectionAdapter.fromJson(reader, customScalarAdapters)
        return AndroidGetListingQuery.BankGroup1(
            __typename = typename ?: missingField(reader, "__typename"),
            graphCalculatorGroup = graphCalculatorGroup,
        )
    }

    /**
     * Opens and closes no object itself, so the caller must have an object open on writer before
     * calling this.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.BankGroup1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CalculatorSectionAdapter.toJson(writer, customScalarAdapters, value.graphCalculatorGroup)
    }
}
