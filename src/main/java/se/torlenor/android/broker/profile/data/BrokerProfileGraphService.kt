/*
 * Fetches a broker's profile and sales statistics over GraphQL with Apollo and maps the generated
 * query types into app data objects. Each public method runs one query, takes the broker node from
 * the response data, and either converts it with the private extension mappers or logs the broker
 * id and returns null. The profile mapping builds broker info, three listing groups and an
 * analytics record, all from the same broker node. The statistics mapping works on a different
 * query's broker type. The injected client is the only state.
 */
package se.torlenor.android.broker.profile.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.domain.dtos.Award
import se.torlenor.android.domain.dtos.Broker
import se.torlenor.android.domain.dtos.PropertyBroker
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.common.extensions.graph.toDtoHousingFormGroup
import se.torlenor.android.domain.extensions.toListingCard
import se.torlenor.android.domain.extensions.toSaleCard
import unnamed.BrokerDetails
import unnamed.BrokerProfileInfo
import unnamed.BrokerProfileQuery
import unnamed.BrokerStatisticQuery
import unnamed.BrokerStatsData
import unnamed.BrokerStatsDataDetails
import unnamed.Logger2
import unnamed.toBrokerAgency

class BrokerProfileGraphService(
    private val apolloClient: ApolloClient,
) : BrokerProfileService {

    override suspend fun getBrokerProfileDetails(id: String): BrokerDetails? {
        // The query runs in the caller's coroutine context, with no dispatcher switch, unlike the
        // sold-listings service.
        val response = apolloClient.query(BrokerProfileQuery(id = id)).execute()
        val broker = response.data?.broker

        // Absent response data and a null broker field both end here as null, not as an empty
        // profile.
        return if (broker != null) {
            broker.toBrokerProfileDetails()
        } else {
            Logger2.log("Couldn't parse GetBrokerProfileQuery. BrokerId = ", id)
            null
        }
    }

    override suspend fun getBrokerStatistic(
        id: String,
        months: Int,
    ): BrokerStatsData? {
        val response = apolloClient.query(
            BrokerStatisticQuery(
                id = id,
                timeSpanMonths = Optional.present(months)
            )
        ).execute()

        val broker = response.data?.broker

        return if (broker != null) {
            broker.toBrokerStatsData()
        } else {
            Logger2.log("Couldn't parse GetBrokerProfileStatisticQuery. BrokerId = ", id)
            null
        }
    }

    /**
     * Without a primary agency, agencyId and agencyName stay null. upgraded falls back to false if
     * the agency, its customization or the flag is missing.
     */
    fun BrokerProfileQuery.Broker.toBrokerProfileDetails() = BrokerDetails(
        broker = toBrokerInfo(),
        forSale = toForSaleListings(),
        upcoming = toUpcomingListings(),
        sold = toSoldListings(),
        analytics = BrokerProfilePage(
            brokerData = BrokerData(
                brokerId = id,
                agencyId = primaryBrokerAgency?.graphBrokerAgency?.id,
                upgraded = primaryBrokerAgency?.graphBrokerAgency?.brokerCustomization?.enhancedBrokerCard ?: false,
                agencyName = primaryBrokerAgency?.graphBrokerAgency?.name
            )
        )
    )

    /**
     * The primary agency is converted again in toPropertyBroker, so the two conversions produce
     * separate agency objects.
     */
    private fun BrokerProfileQuery.Broker.toBrokerInfo() = BrokerProfileInfo(
        id = id,
        name = name,
        email = email,
        textMessageNumber = textMessageNumber,
        phoneNumber = phoneNumber,
        profileImageUrl = profileImage.url,
        primaryBrokerAgency = primaryBrokerAgency?.graphBrokerAgency?.toBrokerAgency(),
        propertyBroker = this.toPropertyBroker(),
        awards = extractAward(),
        description = description
    )

    private fun BrokerProfileQuery.Broker.toForSaleListings() =
        this.forSaleListings.graphListingResultsForCard.cards.map { card ->
            card.graphListingCard.toListingCard()
        }

    /**
     * propertyId and propertyTitle take the broker's own id and name.
     */
    private fun BrokerProfileQuery.Broker.toPropertyBroker() = PropertyBroker(
        propertyId = id,
        propertyTitle = name,
        broker = this.toBroker(),
        brokerAgency = primaryBrokerAgency?.graphBrokerAgency?.toBrokerAgency()
    )

    private fun BrokerProfileQuery.Broker.toUpcomingListings() =
        this.upcomingListings.graphListingResultsForCard.cards.map { card ->
            card.graphListingCard.toListingCard()
        }

    private fun BrokerProfileQuery.Broker.toSoldListings(): List<SaleCard> {
        // Sold listings use the sale-card fragment, while for-sale and upcoming use the
        // listing-card fragment.
        return this.soldListings.graphListingResultsForSaleCard.cards.map { card ->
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
        // Null entries and entries without the award fragment are dropped. For example, [a, null,
        // b] gives two awards.
        return awards.mapNotNull { award ->
            award?.graphAward?.let { Award(category = it.category, placement = it.placement, years = it.years) }
        }
    }

    /**
     * A hidden price gives null, so a withheld figure is never shown as a real amount.
     */
    private fun BrokerStatisticQuery.Broker.toBrokerStatsData(): BrokerStatsData {
        // The overall price can be missing on its own and is also dropped when hidePrice is set.
        // Each detail's price is always present, so only its hidePrice flag decides.
        return BrokerStatsData(
            totalSold = statistic.totalSold,
            saleTimeDays = statistic.saleTimeDays,
            price = statistic.price?.takeUnless { statistic.hidePrice }?.formatted,
            details = statistic.details.map { detail ->
                BrokerStatsDataDetails(
                    housingForm = detail.housingFormGroup.toDtoHousingFormGroup(),
                    totalSold = detail.totalSold,
                    saleTimeDays = detail.saleTimeDays,
                    price = if (detail.hidePrice) null else detail.price.formatted
                )
            }
        )
    }
}
