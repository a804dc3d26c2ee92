package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.c

object EnhancedBrokerCardAdapter : JsonAdapter<BrokerCustomization2> {
    /**
     * The order is fixed: selectName returns an index into this list, and the when branches below
     * match on that index.
     */
    val responseNames: List<String> = listOf("__typename", "logoUrl", "enhancedBrokerAgencyCard", "enhancedBrokerCard")
    override fun fromJson(reader: com.apollographql.apollo.api.json.b, customScalarAdapters: CustomScalarAdapters): BrokerCustomization2 {
        var typename: String? = null
        var logoUrl: String? = null
        var enhancedBrokerAgencyCard: Boolean? = null
        var enhancedBrokerCard: Boolean? = null
        while (true) {
            // Any other result ends the field scan. __typename and both booleans are then checked
            // in that order before building.
            when (reader.selectName(responseNames)) {
                0 -> {
                    typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    // logoUrl may be absent or null, so it is never required.
                    logoUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    enhancedBrokerAgencyCard = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    enhancedBrokerCard = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> {
                    if (typename == null) {
                        c.a(reader, "__typename")
                    } else if (enhancedBrokerAgencyCard == null) {
                        c.a(reader, "enhancedBrokerAgencyCard")
                    } else if (enhancedBrokerCard != null) {
                        return BrokerCustomization2(typename, logoUrl, enhancedBrokerAgencyCard, enhancedBrokerCard)
                    } else {
                        c.a(reader, "enhancedBrokerCard")
                    }
                }
            }
        }
    }

    /**
     * Fields are written in responseNames order. The enclosing object is begun and ended by the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerCustomization2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("logoUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
        writer.name("enhancedBrokerAgencyCard")
        val booleanAdapter = Adapters.BooleanAdapter
        booleanAdapter.toJson(writer, customScalarAdapters, value.enhancedBrokerAgencyCard)
        writer.name("enhancedBrokerCard")
        booleanAdapter.toJson(writer, customScalarAdapters, value.enhancedBrokerCard)
    }
}
