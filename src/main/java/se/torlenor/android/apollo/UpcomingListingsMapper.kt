/*
 * Adapts UpcomingListings parsing to Apollo's ResponseFieldMapper; map adds nothing beyond
 * forwarding the reader to UpcomingListings.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class UpcomingListingsMapper: ResponseFieldMapper<GetBrokerProfileQuery.UpcomingListings> {
  override fun map(responseReader: ResponseReader): GetBrokerProfileQuery.UpcomingListings =
      GetBrokerProfileQuery.UpcomingListings.invoke(responseReader)
}
