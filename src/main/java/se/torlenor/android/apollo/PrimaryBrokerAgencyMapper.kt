/*
 * Adapts PrimaryBrokerAgency parsing to Apollo's ResponseFieldMapper; map only forwards the reader
 * to PrimaryBrokerAgency.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class PrimaryBrokerAgencyMapper: ResponseFieldMapper<GetBrokerProfileQuery.PrimaryBrokerAgency> {
  /**
   * Nested fragments are left to PrimaryBrokerAgency.invoke, which this mapper calls without
   * change.
   */
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.PrimaryBrokerAgency =
      GetBrokerProfileQuery.PrimaryBrokerAgency.invoke(responseReader)
}
