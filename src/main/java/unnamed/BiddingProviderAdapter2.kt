/*
 * Converts the VerifiedBidding object of a listing response between JSON and its Kotlin class.
 * fromJson reads a type name string and a provider value, and toJson writes both back in that same
 * order.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object BiddingProviderAdapter2 : Adapter<AndroidGetListingQuery.VerifiedBidding> {
    /**
     * selectName returns the index into this list, so 0 means __typename and 1 means provider; the
     * order must match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "provider")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AndroidGetListingQuery.VerifiedBidding {
        var typename: String? = null
        var provider: VerifiedBiddingProvider? = null
        loop@ while (true) {
            // Every result other than 0 or 1 ends the scan, so only the two listed fields are
            // read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                  provider =
                    VerifiedBiddingProviderAdapter.fromJson(reader, customScalarAdapters)

                else-> break@loop
            }
        }
        // A field that never appeared stays null, and missingField raises an error for it, so the
        // constructor below only receives values that were found.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        if (provider == null) {
            missingField(reader, "provider")
        }
        return AndroidGetListingQuery.VerifiedBidding(
          typename,
          provider
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: AndroidGetListingQuery.VerifiedBidding,
    ) {
        // Only name and value pairs are written here, with no beginObject or endObject, in the
        // same order fromJson matches them.
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("provider") 
        VerifiedBiddingProviderAdapter.toJson(writer, customScalarAdapters, value.provider)
    }
}
