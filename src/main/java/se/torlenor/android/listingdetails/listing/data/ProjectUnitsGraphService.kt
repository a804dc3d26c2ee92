/*
 * Fetches a project listing's regular units over Apollo GraphQL and turns them into a
 * RegularUnitsResult. getProjectUnits runs LoadMoreProjectUnitsQuery and walks the nullable
 * response path down to the unit results. toRegularUnits then maps each element through
 * toRegularUnitItem. The Apollo client is the only state the class keeps.
 */
package se.torlenor.android.listingdetails.listing.data

import se.torlenor.android.apollo.type.Ternary
import se.torlenor.android.domain.dtos.toDtoLabels
import se.torlenor.android.domain.extensions.toHousingForm
import com.apollographql.apollo.ApolloClient
import unnamed.ProjectUnit as GraphProjectUnit
import unnamed.GraphProjectUnitResults
import unnamed.LoadMoreProjectUnitsQuery
import unnamed.Logger2 as Log2
import unnamed.PriceFormats
import unnamed.ProjectUnitsService
import unnamed.RegularUnitItem
import unnamed.RegularUnitsResult

class ProjectUnitsGraphService(
    private val apolloClient: ApolloClient,
) : ProjectUnitsService {

    /**
     * Returns null and writes a log line when any link of the data, listing, onProject,
     * regularUnits path is null. Featured units are included in the query.
     */
    override suspend fun getProjectUnits(listingId: String, limit: Int): RegularUnitsResult? {
        // The offset is always 0, so limit counts units from the start rather than a page further
        // on.
        val apolloResponse = apolloClient.query(
            LoadMoreProjectUnitsQuery(
                propertyId = listingId,
                offset = 0,
                limit = limit,
                featured = Ternary.INCLUDE,
            ),
        ).execute()
        val graphRegularProjectUnits = apolloResponse.data?.listing?.onProject?.regularUnits?.graphProjectUnitResults
        val regularUnitsResult =
            if (graphRegularProjectUnits == null) {
                Log2.log("Couldn't parse LoadMoreRegularProjectUnits. PropertyId = $listingId")
                null
            } else {
                graphRegularProjectUnits.toRegularUnits()
            }
        return regularUnitsResult
    }

    private fun GraphProjectUnitResults.toRegularUnits(): RegularUnitsResult {
        // A null list, null elements and elements without a unit fragment are all dropped, so
        // items can be shorter than total. For example, three elements with one null give two
        // items while total stays as the server sent it.
        val units = this.elements
            ?.mapNotNull { thisObject ->
                thisObject
                    ?.graphProjectUnit
                    ?.toRegularUnitItem()
            }
            ?: emptyList()
        return RegularUnitsResult(
            total = total,
            items = units,
        )
    }

    /**
     * Formatted strings are passed through unchanged, and only livingArea is formatted here.
     * hasFloorPlan comes from whether any floor-plan images exist, and videoUrl from the first
     * attachment that is a video.
     */
    private fun GraphProjectUnit.toRegularUnitItem(): RegularUnitItem =
        RegularUnitItem(
            id = id,
            roomInfo = formattedNumberOfRooms,
            formattedFee = fee?.graphMoney?.formatted,
            livingAndSupplementalAreaInfo = formattedLivingAndSupplementalAreas,
            landAreaInfo = formattedLandArea,
            livingAreaInfo = livingArea?.let { PriceFormats.formatArea(it) },
            floorInfo = formattedFloor,
            labels = labels.map { it.graphLabel }.toDtoLabels(),
            priceInfo = askingPrice?.graphMoney?.formatted,
            housingFormEnum = housingForm.graphHousingForm.toHousingForm().symbol,
            listingBrokerUrl = listingBrokerUrl,
            numberOfRooms = numberOfRooms,
            hasFloorPlan = floorPlanImages.isNotEmpty(),
            listingTorlenorUrl = listingTorlenorUrl,
            thumbnailUrl = thumbnail?.graphImage?.filename,
            videoUrl = attachments
                .firstNotNullOfOrNull { it.graphVideoAttachment }
                ?.videoTorlenorUrl,
            listingTitle = title,
        )
}
