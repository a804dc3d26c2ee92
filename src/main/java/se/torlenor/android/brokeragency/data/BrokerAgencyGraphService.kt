/*
 * Fetches a broker agency and its sales statistics over GraphQL through the Apollo client, then
 * maps the generated response types into the app's own models. Each repository call runs one query
 * and takes the brokerAgency node from the response data. It hands that node to a private mapper,
 * or throws IllegalStateException when the data or the node is null. The details mapper assembles
 * agency info, three listing sections and an analytics screen description. It reads the remote
 * config manager on every mapping to get the upcoming-listing broker label flag. The two queries
 * are independent and need no particular call order.
 */
package se.torlenor.android.brokeragency.data

import androidx.annotation.VisibleForTesting
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import em.BrokerAgencyRepository
import gm.BrokerAgency2
import unnamed.BrokerAgencyDetails
import se.torlenor.android.apollo.AwardMapper
import np.ListingsSection
import np.SoldListingsSection
import rp.BrokerAgencyStatsData
import rp.BrokerStatisticsLabels
import rp.HousingFormStatistic
import se.torlenor.android.brokeragency.model.BrokerAgencyBroker
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.domain.extensions.toUpcomingListingCard
import unnamed.BrokerAgencyStatisticQuery
import vk.GetBrokerAgencyQuery

class BrokerAgencyGraphService(
    private val apolloClient: ApolloClient,
    private val remoteConfigManager: RemoteConfigManager,
) : BrokerAgencyRepository {

    /**
     * Suspends while the query executes; when the data or brokerAgency is null, this throws
     * IllegalStateException naming the id instead of returning null.
     */
    override suspend fun getBrokerAgencyDetails(id: String): BrokerAgencyDetails {
        return apolloClient.query(GetBrokerAgencyQuery(id))
            .execute()
            .data
            ?.brokerAgency?.let { toBrokerAgencyDetails(it) }
            ?: throw IllegalStateException("Couldn't parse GetBrokerAgencyQuery. id = $id")
    }

    /**
     * months reaches the query wrapped with Optional.c; null data or a null brokerAgency is
     * handled the same way as in the details call.
     */
    override suspend fun getBrokerAgencyStatistic(id: String, months: Int): BrokerAgencyStatsData {
        return apolloClient.query(
            BrokerAgencyStatisticQuery(
                id,
                Optional.c(months)
            )
        )
            .execute()
            .data
            ?.brokerAgency?.let { toAgencyStatsData(it) }
            ?: throw IllegalStateException("Couldn't parse GetBrokerAgencyStatisticQuery. Id = $id")
    }

    /**
     * Public only for tests, so a generated BrokerAgency node can be mapped without executing a
     * query; a missing premiumProfile makes isPremium false because null == true is false.
     */
    @VisibleForTesting
    fun toBrokerAgencyDetails(agency: GetBrokerAgencyQuery.BrokerAgency): BrokerAgencyDetails {
        return BrokerAgencyDetails(
            agency = toBrokerAgencyInfo(agency),
            forSaleListings = toForSaleListings(agency),
            upcomingListings = toUpcomingListings(
                agency,
                remoteConfigManager.showUpcomingBrokerLabel()
            ),
            soldListings = toSoldListings(agency),
            screen = BrokerScreenPage(
                BrokerScreenPage.BrokerScreen.BROKER_AGENCY,
                BrokerData(
                    agencyId = agency.id,
                    isPremium = agency.premiumProfile?.isPremium == true,
                    agencyName = agency.name
                )
            )
        )
    }

    /**
     * Arguments are positional and must follow BrokerAgency2's constructor order. A null
     * premiumProfile yields isPremium false and an empty operating area through orEmpty. Each
     * broker keeps only its id, name and image url, and each award type goes through AwardMapper.
     */
    private fun toBrokerAgencyInfo(agency: GetBrokerAgencyQuery.BrokerAgency) =
        BrokerAgency2(
            agency.id,
            agency.name,
            agency.premiumProfile?.isPremium == true,
            agency.logotypeUrl,
            agency.url,
            agency.premiumProfile?.operatingArea.orEmpty(),
            agency.brokers.map { broker ->
                BrokerAgencyBroker(
                    id = broker.id,
                    name = broker.name,
                    imageUrl = broker.image.url
                )
            },
            agency.awards.map { award -> AwardMapper.map(award.type) },
            agency.isVisible,
            agency.isCertified
        )

    private fun toAgencyStatsData(agency: BrokerAgencyStatisticQuery.BrokerAgency): BrokerAgencyStatsData {
        val statistics = agency.statistics
        // The overall average price is null when the statistics mark it hidden or when no price is
        // present. Per housing form, only the hidden flag decides: true gives null, otherwise the
        // formatted average is read.
        return BrokerAgencyStatsData(
            statistics.soldCount,
            statistics.averageDaysOnMarket,
            if (!statistics.isAveragePriceHidden) statistics.averagePrice?.formatted else null,
            statistics.housingForms.map { housingForm ->
                HousingFormStatistic(
                    housingForm.name,
                    housingForm.type,
                    housingForm.count,
                    if (housingForm.isAveragePriceHidden) null else housingForm.averagePrice.formatted
                )
            },
            statisticsLabels = with(statistics.labels.statisticsLabels) {
                // Labels are passed positionally, so their order here must match the
                // BrokerStatisticsLabels parameters.
                BrokerStatisticsLabels(
                    heading,
                    soldLabel,
                    daysOnMarketLabel,
                    askingPriceLabel,
                    finalPriceLabel,
                    housingFormLabel,
                    periodLabel,
                    disclaimer
                )
            }
        )
    }

    /**
     * totalListingsCount comes from the query's total field, not from the size of cards, so the
     * count and the mapped list are carried separately.
     */
    private fun toSoldListings(agency: GetBrokerAgencyQuery.BrokerAgency): SoldListingsSection {
        return with(agency.soldListings.result) {
            SoldListingsSection(
                totalListingsCount = total,
                listings = cards.map { listing ->
                    listing.saleCard.toSaleCard()
                }
            )
        }
    }

    /**
     * showBrokerLabel is the remote config value read in toBrokerAgencyDetails, and it is
     * forwarded to the conversion of each upcoming card.
     */
    private fun toUpcomingListings(
        agency: GetBrokerAgencyQuery.BrokerAgency,
        showBrokerLabel: Boolean
    ): ListingsSection {
        return with(agency.upcomingListings.result) {
            ListingsSection(
                totalListingsCount = total,
                listings = cards.map { listing ->
                    listing.listingCard.toUpcomingListingCard(showBrokerLabel)
                }
            )
        }
    }

    /**
     * Same shape as the upcoming section, but it converts cards with toListingCard, which takes no
     * label flag.
     */
    private fun toForSaleListings(agency: GetBrokerAgencyQuery.BrokerAgency): ListingsSection {
        return with(agency.forSaleListings.result) {
            ListingsSection(
                totalListingsCount = total,
                listings = cards.map { listing ->
                    listing.listingCard.toListingCard()
                }
            )
        }
    }
}
