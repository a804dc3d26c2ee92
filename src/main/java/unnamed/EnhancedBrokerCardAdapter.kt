/*
 * Reads and writes the broker customization object of BrokerAgencyQuery as JSON with four fields.
 * fromJson loops over names matched against responseNames and checks the required fields once
 * matching ends. toJson writes the same four names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object EnhancedBrokerCardAdapter : Adapter<BrokerAgencyQuery.BrokerCustomization> {
    /**
     * Order matters, because fromJson maps each index returned by selectName to a field by its
     * position in this list.
     */
    val responseNames: List<String> = listOf("__typename", "logoUrl", "enhancedBrokerAgencyCard", "enhancedBrokerCard")
    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerAgencyQuery.BrokerCustomization {
        // Every field starts as null so the final checks can tell which required ones never
        // appeared; logoUrl may legitimately stay null.
        var typename: String? = null
        var logoUrl: String? = null
        var enhancedBrokerAgencyCard: Boolean? = null
        var enhancedBrokerCard: Boolean? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    enhancedBrokerAgencyCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    enhancedBrokerCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    // This branch is reached when selectName yields no index from 0 to 3. Required
                    // fields are checked in the order __typename, enhancedBrokerAgencyCard,
                    // enhancedBrokerCard, and the first absent one is reported through
                    // missingField. For example, an object lacking both booleans names only
                    // enhancedBrokerAgencyCard.
                    if (typename == null) {
                        missingField(reader, "__typename")
                    } else if (enhancedBrokerAgencyCard == null) {
                        missingField(reader, "enhancedBrokerAgencyCard")
                    } else if (enhancedBrokerCard != null) {
                        return BrokerAgencyQuery.BrokerCustomization(typename, logoUrl, enhancedBrokerAgencyCard, enhancedBrokerCard)
                    } else {
                        missingField(reader, "enhancedBrokerCard")
                    }
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerAgencyQuery.BrokerCustomization) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("logoUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        writer.name("enhancedBrokerAgencyCard")
        // The same adapter serves both boolean fields.
        val booleanAdapter = BooleanAdapter
        booleanAdapter.toJson(writer, customScalarAdapters, value.enhancedBrokerAgencyCard)
        writer.name("enhancedBrokerCard")
        booleanAdapter.toJson(writer, customScalarAdapters, value.enhancedBrokerCard)
    }
}
