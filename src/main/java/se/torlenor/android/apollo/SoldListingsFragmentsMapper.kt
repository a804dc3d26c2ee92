/*
 * Lets Apollo build SoldListings.Fragments through the ResponseFieldMapper interface; map does
 * nothing except delegate to Fragments.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class SoldListingsFragmentsMapper: ResponseFieldMapper<GetBrokerProfileQuery.SoldListings.Fragments> {
  /**
   * The reader is passed on untouched, so the result is whatever Fragments.invoke returns.
   */
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.SoldListings.Fragments =
      GetBrokerProfileQuery.SoldListings.Fragments.invoke(responseReader)
}
