package se.torlenor.android.listingdetails.listing.data

import se.torlenor.android.apollo.type.Ternary
import se.torlenor.android.domain.dtos.toDtoLabels
import se.torlenor.android.domain.extensions.toHousingForm
import unnamed.GraphProjectUnit
import unnamed.GraphProjectUnitResults
import unnamed.LoadMoreProjectUnitsQuery
import unnamed.Log2
import unnamed.PriceFormats
import unnamed.ProjectUnitsService
import unnamed.RegularUnitItem
import unnamed.RegularUnitsResult
import unnamed.n41

class ProjectUnitsGraphService(
    private val apolloClient: n41,
) : ProjectUnitsService {

    /**
     * Always asks for the first page (offset 0) of at most limit units, with new builds included.
     */
    override suspend fun getProjectUnits(listingId: String, limit: Int): RegularUnitsResult? {
        val apolloResponse = apolloClient.query(
            LoadMoreProjectUnitsQuery(
                listingIdentifier = listingId,
                newBuilds = Ternary.INCLUDE,
                offset = 0,
                limit = limit,
            ),
        ).execute()
        // A null anywhere on this path, including a response with no data, ends in null instead of
        // an exception.
        val graphRegularProjectUnits = apolloResponse.data?.listing?.project?.regularUnits?.graphProjectUnitResults
        val regularUnitsResult =
            if (graphRegularProjectUnits == null) {
                // Logs the listing id so a missing regular-units block can be traced.
                Log2.log("Couldn't parse LoadMoreRegularProjectUnits. PropertyId = ", listingId)
                null
            } else {
                graphRegularProjectUnits.toRegularUnits()
            }
        return regularUnitsResult
    }

    private fun GraphProjectUnitResults.toRegularUnits(): RegularUnitsResult {
        // Null elements and those without a project unit are dropped, so items can be shorter than
        // total; a missing list gives no items but keeps total.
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

    private fun GraphProjectUnit.toRegularUnitItem(): RegularUnitItem =
        RegularUnitItem(
            thumbnailUrl = thumbnail?.graphImage?.filename,
            listingTorlenorUrl = listingTorlenorUrl,
            searchResultTitle = title,
            livingAreasSquareMeters = formattedLandArea,
            totalLivingAreaSquareMeters = livingArea?.let { with(PriceFormats) { it.toFloat().squareMeters() } },
            floorInfo = formattedFloor,
            feeInfo = fee?.graphMoney?.formatted,
            priceInfo = askingPrice?.graphMoney?.formatted,
            propertyIconType = housingForm.graphHousingForm.toHousingForm().housingFormEnum,
            listingBrokerUrl = listingBrokerUrl,
            numberOfRooms = numberOfRooms,
            numberOfRoomsFormatted = formattedNumberOfRooms,
            projectUnitLabel = labels.map { it.graphLabel }.toDtoLabels(),
            id = id,
            heading = heading,
            hasFloorPlan = floorPlanImages.isNotEmpty(),
            videoUrl = attachments
                .firstNotNullOfOrNull { it.graphVideoAttachment }
                ?.videoTorlenorUrl,
        )
}
