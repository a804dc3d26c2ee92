/*
 * Lets Apollo build PrimaryBrokerAgency.Fragments through the ResponseFieldMapper interface; map
 * forwards the reader unchanged to Fragments.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class PrimaryBrokerAgencyFragmentsMapper: ResponseFieldMapper<GetBrokerProfileQuery.PrimaryBrokerAgency.Fragments> {
  /**
   * Any failure while reading comes from Fragments.invoke, since this method adds no checks.
   */
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.PrimaryBrokerAgency.Fragments =
      GetBrokerProfileQuery.PrimaryBrokerAgency.Fragments.invoke(responseReader)
}
