/*
 * Offers ForSaleListings parsing as a (ResponseReader) -> ForSaleListings function, which can be
 * used wherever a lambda is expected instead of a ResponseFieldMapper.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class ForSaleListingsReader: (ResponseReader) -> GetBrokerProfileQuery.ForSaleListings {
  override fun invoke(reader: ResponseReader): GetBrokerProfileQuery.ForSaleListings =
      GetBrokerProfileQuery.ForSaleListings.invoke(reader)

  companion object {
    // The class is stateless, so this one instance can be shared.
    val instance: ForSaleListingsReader = ForSaleListingsReader()
  }
}
