package se.torlenor.android.broker.profile.data

import com.apollographql.apollo.api.Optional
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.Broker
import se.torlenor.android.domain.dtos.PropertyBroker
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.extensions.toDtoHousingFormGroup
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import unnamed.BrokerProfileDetails
import unnamed.BrokerProfileInfo
import unnamed.BrokerProfileQuery
import unnamed.BrokerProfileService
import unnamed.BrokerStatisticQuery
import unnamed.BrokerStatsData
import unnamed.BrokerStatsDataDetails
import unnamed.Log2
import unnamed.n41
import unnamed.resolveAgency
import unnamed.toAward
import unnamed.toBrokerAgency

class BrokerProfileGraphService(
    private val apolloClient: n41,
) : BrokerProfileService {

    /**
     * Returns null, after logging the broker id, whenever the response data or its broker is
     * absent, so callers cannot tell an unknown id from a failed fetch.
     */
    override suspend fun getBrokerProfileDetails(id: String): BrokerProfileDetails? {
        val response = apolloClient.u(BrokerProfileQuery(id = id)).execute()
        val broker = response.data?.broker

        return if (broker != null) {
            broker.toBrokerProfileDetails()
        } else {
            Log2.log("Couldn't parse GetBrokerProfileQuery. BrokerId = ", id)
            null
        }
    }

    /**
     * months is sent as the statistics time span. A missing broker gives null and a log line, as
     * in the profile lookup.
     */
    override suspend fun getBrokerStatistic(
        id: String,
        months: Int,
    ): BrokerStatsData? {
        val response = apolloClient.u(
            BrokerStatisticQuery(
                id = id,
                timeSpanMonths = Optional.c(months)
            )
        ).execute()

        val broker = response.data?.broker

        return if (broker != null) {
            broker.toBrokerStatsData()
        } else {
            Log2.log("Couldn't parse GetBrokerProfileStatisticQuery. BrokerId = ", id)
            null
        }
    }

    /**
     * The agency fields in the tracking data stay null when there is no primary agency.
     * agencyIsUpgraded falls back to false then, and also when the agency has no customization.
     */
    fun BrokerProfileQuery.Broker.toBrokerProfileDetails() = BrokerProfileDetails(
        brokerInfo = toBrokerInfo(),
        forSaleListings = toForSaleListings(),
        upcomingListings = toUpcomingListings(),
        soldListings = toSoldListings(),
        trackingData = BrokerProfilePage(
            broker = BrokerData(
                brokerId = id,
                agencyId = primaryBrokerAgency?.graphBrokerAgency?.id,
                agencyIsUpgraded = primaryBrokerAgency?.graphBrokerAgency?.brokerCustomization?.isEnhancedBrokerCard ?: false,
                agencyName = primaryBrokerAgency?.graphBrokerAgency?.name
            )
        )
    )

    /**
     * agency is null when resolveAgency finds none. Awards keep the order of the response.
     */
    private fun BrokerProfileQuery.Broker.toBrokerInfo() = BrokerProfileInfo(
        brokerId = id,
        name = name,
        email = email,
        phoneNumber = textMessageNumber,
        phoneNumberVisible = phoneNumber,
        imageUrl = profileImage.url,
        agency = this.resolveAgency()?.toBrokerAgency(),
        propertyBroker = this.toPropertyBroker(),
        awards = extractAward(),
        description = description
    )

    /**
     * Cards keep the response order. An empty result gives an empty list, not null.
     */
    private fun BrokerProfileQuery.Broker.toForSaleListings() =
        this.forSaleListings.listingResults.cards.map { card ->
            card.graphListingCard.toListingCard()
        }

    /**
     * The property id and title are filled from the broker's own id and name.
     */
    private fun BrokerProfileQuery.Broker.toPropertyBroker() = PropertyBroker(
        propertyId = id,
        propertyTitle = name,
        broker = this.toBroker(),
        brokerAgency = this.resolveAgency()?.toBrokerAgency()
    )

    private fun BrokerProfileQuery.Broker.toUpcomingListings() =
        this.upcomingListings.listingResults.cards.map { card ->
            card.graphListingCard.toListingCard()
        }

    private fun BrokerProfileQuery.Broker.toSoldListings(): List<SaleCard> {
        return this.soldListings.listingResults.cards.map { card ->
            card.graphSaleCard.toSaleCard()
        }
    }

    private fun BrokerProfileQuery.Broker.toBroker(): Broker {
        return Broker(
            id = id,
            name = name,
            email = email,
            phoneNumber = phoneNumber,
            textMessageNumber = textMessageNumber,
            hasActiveProfile = hasActiveProfile
        )
    }

    private fun BrokerProfileQuery.Broker.extractAward(): List<Award> {
        return awards.map { award ->
            award.graphAward.toAward()
        }
    }

    /**
     * The title carries the primary agency name only while the statistics are not hidden; hidden
     * statistics give a null title. Each detail's price per square metre is null when that detail
     * is flagged errored, so a failed figure is never passed on as a real amount.
     */
    private fun BrokerStatisticQuery.Broker.toBrokerStatsData(): BrokerStatsData {
        return BrokerStatsData(
            totalSold = statistics.totalSold,
            saleTimeDays = statistics.saleTimeDays,
            title = statistics
                .takeIf { !it.hidden }
                ?.primaryBrokerAgency?.name,
            details = statistics.details.map { brokerStatisticsDetail ->
                BrokerStatsDataDetails(
                    housingForm = brokerStatisticsDetail.housingForm.toDtoHousingFormGroup(),
                    totalSold = brokerStatisticsDetail.totalSold,
                    saleTimeDays = brokerStatisticsDetail.saleTimeDays,
                    priceAveragePerSquareMeter =
                        if (brokerStatisticsDetail.errored) null
                        else brokerStatisticsDetail.price.amount
                )
            }
        )
    }
}
