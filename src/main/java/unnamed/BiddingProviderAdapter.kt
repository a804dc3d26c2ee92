/*
 * Maps the listing query's VerifiedBidding1 object to and from JSON. fromJson collects __typename
 * and provider by their index in RESPONSE_NAMES and then builds the object, while toJson writes
 * the same two keys in that order. Both fields are required, so a response lacking either one
 * fails to parse.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

public object BiddingProviderAdapter : Adapter<AndroidGetListingQuery.VerifiedBidding1> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename", "provider")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetListingQuery.VerifiedBidding1 {
    var typename: String? = null
    var provider: VerifiedBiddingProvider? = null

    // Index 0 is read as a string and index 1 by VerifiedBiddingProviderAdapter; any other result
    // from selectName stops the loop, and a key seen twice keeps its last value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> provider = VerifiedBiddingProviderAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return AndroidGetListingQuery.VerifiedBidding1(
      __typename = typename ?: missingField(reader, "__typename"),
      provider = provider ?: missingField(reader, "provider")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AndroidGetListingQuery.VerifiedBidding1,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("provider")
    VerifiedBiddingProviderAdapter.toJson(writer, customScalarAdapters, value.provider)
  }
}
