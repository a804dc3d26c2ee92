/*
 * Apollo adapter that converts VerifiedBiddingProvider to and from a JSON string. fromJson maps
 * the string through safeValueOf, and toJson writes rawValue.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.VerifiedBiddingProvider
import com.apollographql.apollo.api.json.JsonWriter

public object VerifiedBiddingProviderAdapter : Adapter<VerifiedBiddingProvider> {
  /**
   * A JSON null makes the not-null assertion throw.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): VerifiedBiddingProvider = VerifiedBiddingProvider.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifiedBiddingProvider,
  ) {
    writer.value(value.rawValue)
  }
}
