/*
 * Lets Apollo build ForSaleListings.Fragments through the ResponseFieldMapper interface; map only
 * delegates to Fragments.invoke, so any parsing rules live there.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class ForSaleListingsFragmentsMapper: ResponseFieldMapper<GetBrokerProfileQuery.ForSaleListings.Fragments> {
  /**
   * The same reader is passed through unchanged, and the result is whatever Fragments.invoke
   * returns.
   */
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.ForSaleListings.Fragments =
      GetBrokerProfileQuery.ForSaleListings.Fragments.invoke(responseReader)
}
