/*
 * Fetches a broker's profile and agency statistics over GraphQL through Apollo and maps the
 * generated query models into the app's profile and statistics types. Each public repository call
 * builds its query, executes it, and throws IllegalStateException when the response has no broker.
 * Otherwise a chain of private mappers turns that one broker object into broker info, three
 * listing sections and screen tracking data. The only state is the injected client and the remote
 * config manager, and the config manager is consulted only while mapping upcoming listings.
 */
package se.torlenor.android.brokerprofile.data

import androidx.annotation.VisibleForTesting
import aq.PropertyBroker
import com.apollographql.apollo3.ApolloClient
import nm.BrokerProfileRepository
import np.ListingsSection
import np.SoldListingsSection
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerScreenPage
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.network.dtos.Broker
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import se.torlenor.android.domain.extensions.toUpcomingListingCard
import se.torlenor.android.apollo.GetBrokerProfileQuery
import vk.GetBrokerStatisticQuery
import com.apollographql.apollo3.api.Optional
import pm.BrokerProfileState
import pm.BrokerInfo
import rp.BrokerAgencyStatsData
import rp.BrokerStatisticsLabels
import rp.HousingFormStatistic
import se.torlenor.android.apollo.AwardMapper
import se.torlenor.android.apollo.ListingMapper
import lr.BrokerContactExtractor

class BrokerProfileGraphService constructor(
    private val apolloClient: ApolloClient,
    private val remoteConfigManager: RemoteConfigManager,
) : BrokerProfileRepository {
    /**
     * Whenever the response has no data or the data has no broker, this throws
     * IllegalStateException naming the id, so callers never receive a partial profile.
     */
    override suspend fun getBrokerProfileDetails(id: String): BrokerProfileState {
        val brokerProfileQuery = GetBrokerProfileQuery(id)
        val response = apolloClient.query(brokerProfileQuery).execute()
        val broker = response.data?.broker ?: throw IllegalStateException("Couldn't parse GetBrokerProfileQuery. BrokerId = $id")

        return broker.toBrokerProfileDetails()
    }

    override suspend fun getBrokerStatistic(id: String, months: Int): BrokerAgencyStatsData {
        // Wrapping months in Optional.present means the variable is always sent with the query
        // rather than left absent.
        val brokerStatisticQuery = GetBrokerStatisticQuery(id, Optional.present(months))
        val response = apolloClient.query(brokerStatisticQuery).execute()
        val brokerStatsData = response.data?.broker ?: throw IllegalStateException("Couldn't parse GetBrokerProfileStatisticQuery. BrokerId = $id")

        return toBrokerStatsData(brokerStatsData)
    }

    @VisibleForTesting
    fun GetBrokerProfileQuery.Broker.toBrokerProfileDetails(): BrokerProfileState {
        return BrokerProfileState(
            brokerInfo = toBrokerInfo(this),
            forSaleListings = toForSaleListings(this),
            upcomingListings = toUpcomingListings(this),
            soldListings = toSoldListings(this),
            screenTrackingData = BrokerScreenPage(
                screen = BrokerScreenPage.BrokerScreen.BROKER_PROFILE,
                brokerData = BrokerData(
                    brokerId = id,
                    agencyId = brokerAgencyContact?.contact?.id,
                    isPremium = brokerAgencyContact?.contact?.contactData?.premium == true,
                    premiumCompanyName = brokerAgencyContact?.contact?.companyName
                )
            )
        )
    }

    /**
     * The agency is extracted and mapped here and again in toPropertyBroker, so the two results
     * get separately built agency values from the same contact. Both are null when the extractor
     * returns no contact.
     */
    private fun toBrokerInfo(broker: GetBrokerProfileQuery.Broker): BrokerInfo {
        return BrokerInfo(
            id = broker.id,
            nameWithTitle = broker.nameWithTitle,
            rawName = broker.rawName,
            bigPictureUrl = broker.bigPictureUrl,
            thumbnailUrl = broker.thumbnailUrl,
            slug = broker.slug.value,
            brokerAgency = BrokerContactExtractor.extractContact(broker)?.let { ListingMapper.toBrokerAgency(it) },
            propertyBroker = toPropertyBroker(broker),
            recognitionPoints = extractAward(broker),
            websiteUrl = broker.websiteUrl
        )
    }

    /**
     * This yields one Award per broker award, in the order the server returned them. An empty
     * awards list gives an empty result.
     */
    private fun extractAward(broker: GetBrokerProfileQuery.Broker): List<Award> {
        return broker.awards.map { brokerAward ->
            AwardMapper.map(brokerAward.award)
        }
    }

    /**
     * This builds the network DTO that is nested inside PropertyBroker. Its name field takes
     * nameWithTitle, and separateUrlName takes rawName.
     */
    private fun toBroker(broker: GetBrokerProfileQuery.Broker): Broker {
        return Broker(
            id = broker.id,
            name = broker.nameWithTitle,
            separateUrlName = broker.rawName,
            bigPictureUrl = broker.bigPictureUrl,
            thumbnailUrl = broker.thumbnailUrl,
            botAlertId = broker.botAlertId
        )
    }

    private fun toPropertyBroker(broker: GetBrokerProfileQuery.Broker): PropertyBroker {
        return PropertyBroker(
            id = broker.id,
            name = broker.nameWithTitle,
            brokerAgencyContact = BrokerContactExtractor.extractContact(broker)?.let { ListingMapper.toBrokerAgency(it) },
            broker = toBroker(broker),
        )
    }

    /**
     * total is copied from the server and is not the size of the mapped list. The list holds only
     * the listings included in this response, so total can be larger.
     */
    private fun toForSaleListings(broker: GetBrokerProfileQuery.Broker): ListingsSection {
        return broker.forSaleListingsResult.listingsResult.let {
            ListingsSection(
                total = it.total,
                listings = it.listings.map { listing ->
                    listing.listingCardData.toListingCard()
                }
            )
        }
    }

    /**
     * The remote config flag is read inside the map, once per listing. For example, five upcoming
     * listings mean five reads, and an empty list means none.
     */
    private fun toUpcomingListings(broker: GetBrokerProfileQuery.Broker): ListingsSection {
        return ListingsSection(
            total = broker.upcomingListingsResult.listingsResult.total,
            listings = broker.upcomingListingsResult.listingsResult.listings.map { listing ->
                listing.listingCardData.toUpcomingListingCard(
                    shouldUseNotifyLabel = remoteConfigManager.showUpcomingBrokerLabel()
                )
            }
        )
    }

    /**
     * Sold listings are mapped with toSaleCard instead of toListingCard and go into a
     * SoldListingsSection rather than a ListingsSection.
     */
    private fun toSoldListings(broker: GetBrokerProfileQuery.Broker): SoldListingsSection {
        return SoldListingsSection(
            total = broker.soldListingsResult.listingsResult.total,
            listings = broker.soldListingsResult.listingsResult.listings.map { listing ->
                listing.listingCardData.toSaleCard()
            }
        )
    }

    /**
     * The stats query response is flattened into one agency statistics object. Year and percentage
     * are copied directly, and every label is read from the same nested statisticsTexts node.
     */
    private fun toBrokerStatsData(data: GetBrokerStatisticQuery.Broker): BrokerAgencyStatsData {
        return BrokerAgencyStatsData(
            year = data.brokerAgencyStatistics.currentYear,
            underMarket = data.brokerAgencyStatistics.percentage,
            brokerAgencyName = data.brokerAgencyStatistics.agency.takeIf {
                // When the agency's statistics volume is low, takeIf yields null, so
                // brokerAgencyName is null. Otherwise it is the agency's name.
                !data.brokerAgencyStatistics.lowStatisticsVolume
            }?.name,
            housingFormsStatistics = data.brokerAgencyStatistics.housingFormStatistics.map {
                // Each housing form keeps its title and percentage. The sales link is dropped when
                // that form's own lowStatisticsVolume is true, independently of the agency-level
                // flag.
                HousingFormStatistic(
                    communeId = it.geographicalAreaId,
                    title = it.title,
                    underMarket = it.percentage,
                    link = if (it.lowStatisticsVolume) { null } else it.communeAreaStatistics.salesLink
                )
            },
            labels = BrokerStatisticsLabels(
                titleFormat = data.brokerAgencyStatistics.brokerAgencyStatisticsTexts.statisticsTexts.titleFormat,
                titleFormatCommune = data.brokerAgencyStatistics.brokerAgencyStatisticsTexts.statisticsTexts.titleFormatCommune,
                noConsiderationDescription = data.brokerAgencyStatistics.brokerAgencyStatisticsTexts.statisticsTexts.noConsiderationDescription,
                noConsiderationFormat = data.brokerAgencyStatistics.brokerAgencyStatisticsTexts.statisticsTexts.noConsiderationFormat,
                noConsiderationFormatCommune = data.brokerAgencyStatistics.brokerAgencyStatisticsTexts.statisticsTexts.noConsiderationFormatCommune,
                midSectionDescription = data.brokerAgencyStatistics.brokerAgencyStatisticsTexts.statisticsTexts.midSectionDescription,
                priceDescriptionFormat = data.brokerAgencyStatistics.brokerAgencyStatisticsTexts.statisticsTexts.priceDescriptionFormat,
                priceDescriptionFormatCommune = data.brokerAgencyStatistics.brokerAgencyStatisticsTexts.statisticsTexts.priceDescriptionFormatCommune,
            )
        )
    }
}
