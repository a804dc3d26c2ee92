/*
 * Converts the verified-bidding object of the listing query between JSON and its Kotlin class,
 * holding a typename and a bidding provider. Both fields are required: a response missing either
 * throws through missingField instead of producing a partial object. The provider is read and
 * written by VerifiedBiddingProviderAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import com.apollographql.apollo.api.json.JsonWriter

object ProviderInfoAdapter : Adapter<ListingQuery.VerifiedBidding> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "provider"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingQuery.VerifiedBidding {
        var __typename: String? = null
        var provider: VerifiedBiddingProvider? = null

        while(true) {
            // The index is the field's position in RESPONSE_NAMES; a result outside 0 and 1 stops
            // reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> provider = VerifiedBiddingProviderAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ListingQuery.VerifiedBidding(
            __typename = __typename ?: missingField(reader, "__typename"),
            provider = provider ?: missingField(reader, "provider")
        )
    }

    /**
     * Emits __typename then provider, matching RESPONSE_NAMES order, without opening or closing
     * the object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingQuery.VerifiedBidding) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("provider")
        VerifiedBiddingProviderAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
}
