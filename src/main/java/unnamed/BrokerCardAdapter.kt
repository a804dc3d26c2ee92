/*
 * Converts the broker customization object between JSON and its model for Apollo. fromJson accepts
 * the fields in any order, collects them into locals, and only then checks that the required ones
 * were found. toJson writes all five fields in a fixed order and includes the two logo fields even
 * when they are null.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object BrokerCardAdapter : Adapter<GraphBrokerAgency.BrokerCustomization> {
    /**
     * The order of this list matters because selectName returns a position in it, and the branches
     * below are matched against those positions.
     */
    private val selectionNames = listOf("__typename", "logoCompact", "logoLarge", "enhancedBrokerAgencyCard", "enhancedBrokerCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphBrokerAgency.BrokerCustomization {
        var typename: String? = null
        var logoCompact: String? = null
        var logoLarge: String? = null
        var enhancedBrokerAgencyCard: Boolean? = null
        var enhancedBrokerCard: Boolean? = null
        // Any result from selectName other than 0 to 4 ends the loop, so fields are only known to
        // be complete once this loop has exited.
        while (true) {
            when (reader.selectName(selectionNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> logoCompact = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logoLarge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> enhancedBrokerAgencyCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> enhancedBrokerCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The logo fields may stay null, but a missing __typename or either Boolean flag goes to
        // missingField, which returns Nothing, so the constructor never receives null for them.
        return GraphBrokerAgency.BrokerCustomization(
            __typename = typename ?: missingField(reader, "__typename"),
            logoCompact = logoCompact,
            logoLarge = logoLarge,
            enhancedBrokerAgencyCard = enhancedBrokerAgencyCard ?: missingField(reader, "enhancedBrokerAgencyCard"),
            enhancedBrokerCard = enhancedBrokerCard ?: missingField(reader, "enhancedBrokerCard")
        )
    }

    /**
     * Only names and values are written, with no beginObject or endObject, so the caller must open
     * and close the surrounding JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphBrokerAgency.BrokerCustomization) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("logoCompact")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoCompact)
        writer.name("logoLarge")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoLarge)
        writer.name("enhancedBrokerAgencyCard")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enhancedBrokerAgencyCard)
        writer.name("enhancedBrokerCard")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enhancedBrokerCard)
    }
}
