/*
 * Offers SoldListings parsing as a (ResponseReader) -> SoldListings function, the lambda
 * counterpart of SoldListingsMapper.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class SoldListingsReader: (ResponseReader) -> GetBrokerProfileQuery.SoldListings {
  override fun invoke(reader: ResponseReader): GetBrokerProfileQuery.SoldListings =
      GetBrokerProfileQuery.SoldListings.invoke(reader)

  companion object {
    // This shared instance can be reused because the reader keeps no state.
    val instance: SoldListingsReader = SoldListingsReader()
  }
}
