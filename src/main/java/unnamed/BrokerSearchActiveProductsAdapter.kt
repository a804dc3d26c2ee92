/*
 * Reads and writes the ActiveProducts object of AndroidGetBrokerSearchQuery as JSON. fromJson
 * walks the object's fields, keeping __typename and an optional enhancedBrokerCard; that card is
 * handled by the query's own card adapter, wrapped to accept null. toJson writes both fields back
 * in the same order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

object BrokerSearchActiveProductsAdapter : Adapter<AndroidGetBrokerSearchQuery.ActiveProducts> {
    /**
     * The position in this list is the number selectName returns, so the order here must match the
     * when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "enhancedBrokerCard")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AndroidGetBrokerSearchQuery.ActiveProducts {
        var typename: String? = null
        var enhancedBrokerCard: AndroidGetBrokerSearchQuery.EnhancedBrokerCard? = null
        // Any result other than 0 or 1 ends the loop, so fields not listed in RESPONSE_NAMES never
        // set a value here.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> enhancedBrokerCard = AndroidGetBrokerSearchQuery.EnhancedBrokerCardAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // Only __typename is required. A missing or JSON-null enhancedBrokerCard leaves the card
        // null with no error.
        if (typename == null) missingField(reader, "__typename")
        return AndroidGetBrokerSearchQuery.ActiveProducts(
                typename,
                enhancedBrokerCard
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidGetBrokerSearchQuery.ActiveProducts
    ) {
        val writer2 = writer
        val customScalarAdapters2 = customScalarAdapters
        val value2 = value
        writer2.name("__typename")
        StringAdapter.toJson(writer2, customScalarAdapters2, value2.__typename)
        writer2.name("enhancedBrokerCard")
        // The nullable wrapper writes a JSON null when the card is absent, so the key is always
        // present in the output.
        AndroidGetBrokerSearchQuery.EnhancedBrokerCardAdapter.obj().nullable().toJson(writer2, customScalarAdapters2,
                value2.enhancedBrokerCard)
    }
}
