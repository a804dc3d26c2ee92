/*
 * Fetches a broker agency's profile and sales statistics over GraphQL through the given Apollo
 * client, and maps the generated query types into app models. Each public call runs one query.
 * When the response has no data or no brokerAgency, the call logs the id and returns null instead
 * of throwing. The details mapping builds agency info, three listing groups and an analytics page
 * record from a single query result. The statistics mapping blanks prices that are flagged as
 * hidden.
 */
package se.torlenor.android.broker.agency.data

import com.apollographql.apollo.api.Optional
import se.torlenor.android.broker.agency.model.BrokerAgencyBroker
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.common.extensions.graph.toDtoHousingFormGroup
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import unnamed.toAward
import unnamed.BrokerAgencyDetails
import unnamed.BrokerAgencyInfo
import unnamed.BrokerAgencyQuery
import unnamed.BrokerAgencyQuery.BrokerAgency
import unnamed.BrokerAgencyStatisticQuery
import unnamed.BrokerStatsData
import unnamed.BrokerStatsDataDetails
import com.apollographql.apollo.ApolloClient
import unnamed.Logger2 as Logger

class BrokerAgencyGraphService(
    private val apolloClient: ApolloClient
) : BrokerAgencyService {

    override suspend fun getBrokerAgencyDetails(id: String): BrokerAgencyDetails? {
        // If data or brokerAgency is null, the elvis falls through to the run block, so callers
        // get null; anything thrown by execute is not caught here.
        return apolloClient.query(BrokerAgencyQuery(id))
            .execute()
            .data?.brokerAgency?.toBrokerAgencyDetails() ?: run {
            Logger.log("Couldn't parse GetBrokerAgencyQuery. id = ", id)
            null
        }
    }

    override suspend fun getBrokerAgencyStatistic(id: String, months: Int): BrokerStatsData? {
        // The months variable is always sent as a present optional, so the query never falls back
        // to a default period.
        return apolloClient.query(BrokerAgencyStatisticQuery(id, Optional.present(months)))
            .execute()
            .data?.brokerAgency?.toAgencyStatsData() ?: run {
            Logger.log("Couldn't parse GetBrokerAgencyStatisticQuery. Id = ", id)
            null
        }
    }


    private fun BrokerAgencyStatisticQuery.BrokerAgency.toAgencyStatsData(): BrokerStatsData {
        return BrokerStatsData(
            totalSold = statistic.totalSold,
            saleTimeDays = statistic.saleTimeDays,
            price = statistic.price?.takeUnless { statistic.hidePrice }
                ?.formatted,
            details = statistic.details.map {
                BrokerStatsDataDetails(
                    housingForm = it.housingFormGroup.toDtoHousingFormGroup(),
                    totalSold = it.totalSold,
                    saleTimeDays = it.saleTimeDays,
                    price = if (it.hidePrice) null else it.price.formatted
                )
            }
        )
    }


    private fun BrokerAgency.toBrokerAgencyInfo(): BrokerAgencyInfo {
        return BrokerAgencyInfo(
            id = id,
            name = name,
            phoneNumber = phoneNumber,
            email = email,
            logoUrl = brokerCustomization?.logoUrl.orEmpty(),
            brokers = brokers.map {
                BrokerAgencyBroker(
                    id = it.id,
                    name = it.name,
                    profileImage = it.profileImage.url
                )
            },
            awards = awards.map { it.graphAward.toAward() },
            websiteUrl = websiteUrl,
            developer = developer,
            isKronofogden = isKronofogden
        )
    }

    private fun BrokerAgency.toForSaleListings(): List<ListingCard> {
        // The cards map one-to-one, so the server's order and count are kept; the upcoming and
        // sold lists below follow the same pattern.
        return forSalePropertyListings.graphListingResultsForCard.cards.map {
            it.graphListingCard.toListingCard()
        }
    }

    private fun BrokerAgency.toSoldListings(): List<SaleCard> {
        return soldPropertyListings.graphListingResultsForSaleCard.cards.map {
            it.graphSaleCard.toSaleCard()
        }
    }

    private fun BrokerAgency.toUpcomingListings(): List<ListingCard> {
        return upcomingListings.graphListingResultsForCard.cards.map {
            it.graphListingCard.toListingCard()
        }
    }

    fun BrokerAgency.toBrokerAgencyDetails(): BrokerAgencyDetails =
        BrokerAgencyDetails(
            brokerAgencyInfo = toBrokerAgencyInfo(),
            forSaleListings = toForSaleListings(),
            upcomingListings = toUpcomingListings(),
            soldListings = toSoldListings(),
            brokerAgencyPage = BrokerAgencyPage(
                BrokerData(
                    agencyId = id,
                    agencyName = name,
                    upgraded = brokerCustomization?.enhancedBrokerAgencyCard
                        ?: false
                )
            )
        )
}
