/*
 * Fetches one page of a broker agency's upcoming listings with an Apollo query and turns the
 * result into listing cards.
 */
package unnamed

import com.apollographql.apollo.ApolloClient
import javax.inject.Inject
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.extensions.toListingCards

/**
 * One page of an agency's upcoming listings: pageSize cards from offset paginator.
 */
class GetUpcomingListings @Inject constructor(
    private val apolloClient: ApolloClient,
) {
    suspend operator fun invoke(brokerAgencyId: String, pageSize: Int, paginator: Int): List<ListingCard> {
        // paginator is sent as the offset exactly as given; it is not multiplied by pageSize.
        val query = BrokerAgencyUpcomingListingsQuery(brokerAgencyId = brokerAgencyId, limit = pageSize, offset = paginator)
        // If data, brokerAgency, upcomingListings or graphListingResultsForCard is null, error
        // throws an IllegalStateException instead of returning an empty list.
        return apolloClient.query(query).execute().data?.brokerAgency?.upcomingListings
            ?.graphListingResultsForCard?.toListingCards()
            ?: error("Couldn't parse GetBrokerAgencyUpcomingListingsQuery. BrokerAgencyId = $brokerAgencyId")
    }
}
