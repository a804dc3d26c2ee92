/*
 * Offers UpcomingListings parsing as a (ResponseReader) -> UpcomingListings function, which can be
 * used wherever a lambda is expected instead of a ResponseFieldMapper.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("RemoveExplicitTypeArguments")
class UpcomingListingsReader: (ResponseReader) -> GetBrokerProfileQuery.UpcomingListings {
  override fun invoke(reader: ResponseReader): GetBrokerProfileQuery.UpcomingListings =
      GetBrokerProfileQuery.UpcomingListings.invoke(reader)

  companion object {
    // The class is stateless, so this one instance can be shared.
    val instance: UpcomingListingsReader = UpcomingListingsReader()
  }
}
