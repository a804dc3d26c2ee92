/*
 * Converts AndroidGetListingQuery.Entitlement to and from JSON, choosing nested fragments by
 * __typename. fromJson reads only __typename. At the first other name result it checks the type
 * against each fragment's possible type and rewinds the reader, so that each matching fragment
 * adapter reads the whole object; fragments that do not match stay null. toJson writes __typename
 * followed by the fields of each non-null fragment in the same flat object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object SalesCounterInterestAdapter : Adapter<AndroidGetListingQuery.Entitlement> {
    val keys: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.Entitlement {
        var typename: String? = null
        var graphSalesStartCounter: GraphSalesStartCounter? = null
        var graphRegisterInterest: GraphRegisterInterest? = null

        while (true) {
            when (reader.selectName(keys)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // missingField does not return, so typename is non-null for the type checks
                    // below.
                    if (typename == null) {
                        missingField(reader, "__typename")
                    }
                    // Example: typename "RegisterInterest" fails this check and passes the next
                    // one, so only graphRegisterInterest is filled.
                    if ((possibleTypes("SalesStartCounter")).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
                    ) {
                        // __typename has already been consumed; rewinding lets the fragment
                        // adapter read the object from its start.
                        reader.rewind()
                        graphSalesStartCounter = SalesStartCounterAdapter.fromJson(reader, customScalarAdapters)
                    }
                    if ((possibleTypes("RegisterInterest")).evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)
                    ) {
                        reader.rewind()
                        graphRegisterInterest = VisibilityUrlAdapter.fromJson(reader, customScalarAdapters)
                    }
                    // Returning from inside the loop means the loop ends at the first name result
                    // other than 0.
                    return AndroidGetListingQuery.Entitlement(
                        __typename = typename,
                        graphSalesStartCounter = graphSalesStartCounter,
                        graphRegisterInterest = graphRegisterInterest,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetListingQuery.Entitlement) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.graphSalesStartCounter?.let { SalesStartCounterAdapter.toJson(writer, customScalarAdapters, it) }
        value.graphRegisterInterest?.let { VisibilityUrlAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
