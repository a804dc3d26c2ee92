/*
 * Reads and writes an Entitlement whose concrete GraphQL type is chosen by __typename. fromJson
 * first finds __typename, then parses the object once more with each fragment adapter whose type
 * condition the typename satisfies. toJson writes __typename followed by the fields of each
 * fragment that is present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonWriter

object TypenameUnionAdapter : Adapter<Entitlement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entitlement {
        var salesStartCounter: SalesStartCounter? = null
        var registerInterest: RegisterInterest? = null

        var typename: String? = null

        // Any index other than 0 ends the scan, so only __typename is collected here.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No type condition can be evaluated without a typename, so the read fails with
        // IllegalStateException.
        if (typename == null) {
            error("__typename was not found")
        }

        // Each matching fragment is read again from the start of the object.
        if (evaluate(possibleTypes("SalesStartCounter"), customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            salesStartCounter = SalesStartCounterAdapter.fromJson(reader, customScalarAdapters)
        }

        if (evaluate(possibleTypes("RegisterInterest"), customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            registerInterest = VisibilityUrlAdapter.fromJson(reader, customScalarAdapters)
        }

        // Example: for typename RegisterInterest the first branch is skipped and only
        // registerInterest is filled, giving Entitlement(RegisterInterest, null, parsed value); a
        // typename that matches neither condition leaves both null.
        return Entitlement(typename, salesStartCounter, registerInterest)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entitlement) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written here before the fragment adapters run, and absent fragments add
        // nothing.
        if (value.onSalesStartCounter != null) {
            SalesStartCounterAdapter.toJson(writer, customScalarAdapters, value.onSalesStartCounter)
        }

        if (value.onRegisterInterest != null) {
            VisibilityUrlAdapter.toJson(writer, customScalarAdapters, value.onRegisterInterest)
        }
    }
}
