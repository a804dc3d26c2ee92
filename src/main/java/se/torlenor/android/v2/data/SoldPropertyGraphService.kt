/*
 * Loads a sold property by id with an Apollo query and splits the returned sold listing into the
 * four parts of PropertySoldDetails: title, broker, summary and map. getSoldPropertyDetails awaits
 * the query, and then toPropertyDetails passes the same listing to each extract method. The
 * extract methods only read from the listing, so the order in which they are called does not
 * matter. Missing optional fields mostly become null or empty strings. A missing listing, or any
 * ApolloException, ends in an exception.
 */
package se.torlenor.android.v2.data

import com.apollographql.apollo2.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo2.exception.ApolloException

import se.torlenor.android.apollo.GetSoldPropertyQuery
import se.torlenor.android.common.extensions.graph.toBroker
import se.torlenor.android.common.extensions.graph.toBrokerAgency
import se.torlenor.android.common.kotlin.utils.formats.NumberFormats
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.toHousingForm
import se.torlenor.android.network.graph.extensions.getFormattedMunicipality
import se.torlenor.android.network.graph.extensions.getGraphBroker
import se.torlenor.android.network.graph.extensions.getGraphBrokerAgency
import se.torlenor.android.network.graph.extensions.getGraphCoordinates
import se.torlenor.android.network.graph.extensions.getGraphHousingForm
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.model.PropertyMap
import se.torlenor.android.v2.model.PropertySoldDetails
import se.torlenor.android.v2.model.PropertySummary
import se.torlenor.android.v2.model.PropertyTitle

internal class SoldPropertyGraphService(private val apolloClient: ApolloClient) : SoldPropertyService {

    /**
     * Builds the broker card for a sold listing. propertyId is left null, the listing id goes into
     * soldPropertyId, and isSold is true. getGraphBroker is called twice: once for the logo url,
     * which is an empty string when absent, and once for the broker itself.
     */
    private fun extractPropertyBroker(soldListing: GetSoldPropertyQuery.SoldListing): PropertyBroker {
        return PropertyBroker(
            propertyId = null,
            soldPropertyId = soldListing.id,
            propertyTitle = soldListing.streetAddress.orEmpty(),
            torlenorUrl = soldListing.torlenorUrl,
            brokerLogoUrl = (soldListing.getGraphBroker()?.profileImage?.url ?: "").orEmpty(),
            broker = soldListing.getGraphBroker()?.toBroker(),
            brokerAgency = soldListing.getGraphBrokerAgency()?.toBrokerAgency(),
            isSold = true,
        )
    }

    /**
     * When no housing form is present, housingForm falls back to a default HousingForm(). In the
     * summary and the map it stays null instead. price is the formatted selling price, and
     * dateSold is passed through as received.
     */
    private fun extractPropertyInfo(soldListing: GetSoldPropertyQuery.SoldListing): PropertyTitle {
        return PropertyTitle(
            address = soldListing.streetAddress.orEmpty(),
            area = soldListing.getFormattedMunicipality(),
            housingForm = soldListing.getGraphHousingForm()?.toHousingForm() ?: HousingForm(),
            price = soldListing.sellingPrice?.fragments?.graphMoney?.formatted,
            dateSold = soldListing.soldAt
        )
    }

    /**
     * Missing coordinates fall back to 0.0 for both latitude and longitude. The two distances
     * are always empty strings.
     */
    private fun extractPropertyMap(soldListing: GetSoldPropertyQuery.SoldListing): PropertyMap {
        // address stays nullable here, whereas the title uses orEmpty on the same field.
        return PropertyMap(
            propertyId = soldListing.id,
            latitude = soldListing.getGraphCoordinates()?.lat ?: 0.0,
            longitude = soldListing.getGraphCoordinates()?.long_ ?: 0.0,
            address = soldListing.streetAddress,
            housingForm = soldListing.getGraphHousingForm()?.toHousingForm(),
            location = soldListing.getFormattedMunicipality(),
            waterDistance = "",
            coastlineDistance = "",
            hasInformationBox = false
        )
    }

    /**
     * Every money field comes from graphMoney.formatted and is null when absent. Both areas use
     * the NumberFormats no-grouping format with unit, but a missing living area becomes an empty
     * string while a missing supplemental area stays null. tenure uses the enum's name, or an
     * empty string when there is none.
     */
    private fun extractPropertySummary(soldListing: GetSoldPropertyQuery.SoldListing): PropertySummary {
        return PropertySummary(
            tenure = soldListing.tenure?.name.orEmpty(),
            formattedPriceChangePercent = soldListing.formattedPriceChangePercentageWithSign,
            formattedLivingArea = soldListing.livingArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } }.orEmpty(),
            formattedLandArea = soldListing.formattedLandArea,
            formattedSupplementalArea = soldListing.supplementalArea?.let { with(NumberFormats) { it.formatAreaNoGroupingWithUnit() } },
            formattedFloor = soldListing.formattedFloor,
            constructionYear = soldListing.legacyConstructionYear,
            numberOfRooms = soldListing.numberOfRooms,
            relevantAmenities = soldListing.relevantAmenities.map { it.fragments.graphAmenity },
            fee = soldListing.fee?.fragments?.graphMoney?.formatted,
            runningCost = soldListing.runningCosts?.fragments?.graphMoney?.formatted,
            housingCooperative = soldListing.housingCooperative,
            housingForm = soldListing.getGraphHousingForm()?.toHousingForm(),
            squareMeterPrice = soldListing.squareMeterSellingPrice?.fragments?.graphMoney?.formatted,
            priceChange = soldListing.priceChange?.fragments?.graphMoney?.formatted,
            askingPrice = soldListing.askingPrice?.fragments?.graphMoney?.formatted
        )
    }

    private fun GetSoldPropertyQuery.SoldListing.toPropertyDetails(): PropertySoldDetails {
        return PropertySoldDetails(
            id = id,
            title = extractPropertyInfo(this),
            broker = extractPropertyBroker(this),
            summary = extractPropertySummary(this),
            map = extractPropertyMap(this)
        )
    }

    override suspend fun getSoldPropertyDetails(id: String): PropertySoldDetails {
        // The IllegalStateException for a missing listing is not an ApolloException, so it passes
        // through the catch unchanged. Only Apollo failures are replaced by a plain Exception with
        // a fixed message.
        return try {
            val call = apolloClient.query(GetSoldPropertyQuery(id))
            val response = call.await()
            // Null data and a null soldListing both end in the IllegalStateException below.
            response.data?.soldListing?.toPropertyDetails()
                ?: throw IllegalStateException("Could parse graph property page response")
        }
        catch (exception: ApolloException) {
            throw Exception("graph apollo exception")
        }
    }
}
