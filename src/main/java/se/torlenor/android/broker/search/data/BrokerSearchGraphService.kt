/*
 * Runs the broker and agency search queries and maps the Apollo response rows into result models.
 * A null search input is replaced by a default-constructed one. A null sorting is left out of the
 * query, not sent as null. The two methods differ when data is missing: the broker search returns
 * null, while the agency search throws.
 */
package se.torlenor.android.broker.search.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import unnamed.AndroidGetBrokerAgencySearchQuery
import unnamed.AndroidGetBrokerSearchQuery
import unnamed.BrokerAgencyResult
import unnamed.BrokerAgencySearchInput
import unnamed.BrokerAgencySearchResult
import unnamed.BrokerResult
import unnamed.BrokerSearchInput
import unnamed.BrokerSearchResult
import unnamed.BrokerSearchService
import unnamed.toBroker
import unnamed.toBrokerAgency

/**
 * Broker and agency search through the Apollo 4 client. A broker with an enhanced card is
 * upgraded and shows that card's profile image and latest listing images; limit and offset go to
 * the query unchanged.
 */
class BrokerSearchGraphService(
    private val apolloClient: ApolloClient,
) : BrokerSearchService {

    override suspend fun getBrokerSearchList(
        brokerSearchInput: BrokerSearchInput?,
        sorting: BrokerSorting?,
        limit: Int,
        offset: Int,
    ): BrokerSearchResult? {
        // Optional.presentIfNotNull omits the sorting argument when sorting is null, so the server
        // applies its own default.
        val response = apolloClient.query(
            AndroidGetBrokerSearchQuery(
                brokerSearchInput = brokerSearchInput ?: BrokerSearchInput(),
                sortingOption = Optional.presentIfNotNull(sorting),
                limit = limit,
                offset = offset,
            )
        ).execute()
        // If the response has no data or no searchBrokers, the whole result is null rather than an
        // empty list.
        return response.data?.searchBrokers?.let { search ->
            BrokerSearchResult(
                total = search.total,
                brokerResult = search.brokers.map { item ->
                    val card = item.activeProducts?.enhancedBrokerCard
                    // Without an enhanced card, the profile image falls back to the broker's own
                    // image URL, and saleImages and salesCountActive stay null.
                    BrokerResult(
                        broker = toBroker(item.broker.graphBroker),
                        brokerProfileImage = card?.profileImage ?: item.broker.graphBroker.profileImage.url,
                        isUpgraded = card != null,
                        saleImages = card?.latestListingImages,
                        salesCountActive = card?.currentListingCount,
                        salesCountInSearch = item.salesCountInSearch,
                        agencySalesCountInSearch = item.agencySalesCountInSearch,
                    )
                },
            )
        }
    }

    override suspend fun getBrokerAgencySearchList(
        brokerAgencySearchInput: BrokerAgencySearchInput?,
        sorting: BrokerAgencySorting?,
        limit: Int,
        offset: Int,
    ): BrokerAgencySearchResult {
        // The resolved input is kept so the error message below can include its location ids.
        val input = brokerAgencySearchInput ?: BrokerAgencySearchInput()
        val response = apolloClient.query(
            AndroidGetBrokerAgencySearchQuery(
                brokerAgencySearchInput = input,
                sortingOption = Optional.presentIfNotNull(sorting),
                limit = limit,
                offset = offset,
            )
        ).execute()
        // Missing data throws IllegalStateException through error(), so callers must handle a
        // failure here instead of a null.
        val search = response.data?.searchBrokerAgencies
            ?: error("Couldn't parse GetBrokerAgencySearchQuery. location ids = ${input.locationIds}")
        return BrokerAgencySearchResult(
            brokerAgencies = search.brokerAgencies.map { item ->
                val card = item.activeProducts?.enhancedBrokerAgencyCard
                // Upgrade state, active sales count and sale images come only from the enhanced
                // agency card; brokerImages lists a URL for every broker profile image.
                BrokerAgencyResult(
                    isUpgraded = card != null,
                    brokerAgency = item.brokerAgency.graphBrokerAgency.toBrokerAgency(),
                    brokersCount = item.brokerAgency.brokersCount,
                    salesCountActive = card?.currentListingCount,
                    salesCountInSearch = item.salesCountInSearch,
                    brokerImages = item.brokerAgency.brokerProfileImages.map { it.url },
                    saleImages = card?.latestListingImages,
                )
            }
        )
    }
}
