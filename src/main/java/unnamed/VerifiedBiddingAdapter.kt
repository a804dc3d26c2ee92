/*
 * Converts the object holding __typename and a bidding provider to and from JSON, treating both
 * fields as required. fromJson collects them by name in any order, then builds the result or
 * throws through missingField; toJson writes both names in a fixed order into an object the caller
 * has opened.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import com.apollographql.apollo.api.json.JsonWriter

object VerifiedBiddingAdapter : Adapter<VerifiedBiddingQuery.VerifiedBiddingSecond> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): VerifiedBiddingQuery.VerifiedBiddingSecond {
        var __typename: String? = null
        var provider: VerifiedBiddingProvider? = null

        // The loop ends at the first result from selectName outside indices 0 and 1; the index
        // order follows FIELD_NAMES.
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> provider =
                    VerifiedBiddingProviderAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is checked first: with both fields absent, the error names __typename, and
        // with only provider absent, as in {"__typename":"X"}, it names provider.
        if (__typename != null) {
            if (provider != null) {
                return VerifiedBiddingQuery.VerifiedBiddingSecond(__typename, provider)
            }
            missingField(reader, "provider")
        }
        missingField(reader, "__typename")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VerifiedBiddingQuery.VerifiedBiddingSecond,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("provider")
        VerifiedBiddingProviderAdapter.toJson(writer, customScalarAdapters, value.provider)
    }

    private val FIELD_NAMES: List<String> = listOf(
        "__typename",
        "provider"
    )
}
