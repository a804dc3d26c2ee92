/*
 * Adapts ForSaleListings parsing to Apollo's ResponseFieldMapper; map adds nothing beyond
 * forwarding the reader to ForSaleListings.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class ForSaleListingsMapper: ResponseFieldMapper<GetBrokerProfileQuery.ForSaleListings> {
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.ForSaleListings =
      GetBrokerProfileQuery.ForSaleListings.invoke(responseReader)
}
