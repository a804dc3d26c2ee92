/*
 * Reports project unit events for one listing page to the analytics tracker. Unit impressions are
 * sent once per unit id, while link and floorplan clicks are sent every time.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import java.util.concurrent.ConcurrentHashMap

internal class ProjectUnitTracker(
	private val analyticsProvider: AnalyticsComponent,
	private val page: ListingOrSoldPage.ListingPage,
	val trackedProjectUnitImpressions: MutableSet<String> = ConcurrentHashMap.newKeySet()
) {

	fun trackUnitImpression(item: RegularUnitItem, index: Int) {
		// Set.add returns false for an id already present, and the concurrent set makes that check
		// atomic. Passing the same set to several trackers shares the deduplication between them.
		val isNewImpression = trackedProjectUnitImpressions.add(item.id)

		if (isNewImpression) {
			analyticsProvider
				.amplitudeTracker
				.getListingWrapper(page)
				.trackProjectUnitImpression(
					projectUnitListingId = item.id,
					index = index,
					hasFloorplan = item.hasFloorPlan
				)
		}
	}

	fun trackLinkClick(item: RegularUnitItem, brokerUrl: String, index: Int) {
		val categoryFacet =
			"${item.roomInfo ?: UNKNOWN_FILTER},${item.livingAreaInfo ?: UNKNOWN_FILTER}"

		val feeFacet =
			item.formattedFee?.toMonthLabel() ?: UNKNOWN_FILTER

		// Builds "rooms,area,fee,video", with value_is_null for each null. For example, roomInfo
		// "3 rum", a null area, fee "4 500 kr" and a null video give "3 rum,value_is_null,4 500
		// kr/mån,value_is_null".
		val extraParameters = "$categoryFacet,$feeFacet,${item.videoUrl ?: UNKNOWN_FILTER}"

		analyticsProvider
			.amplitudeTracker
			.getListingWrapper(page)
			.trackProjectLinkClick(
				linkText = extraParameters,
				url = brokerUrl,
				index = index,
				projectUnitListingId = item.id,
				hasFloorplan = item.hasFloorPlan
			)
	}

	fun trackFloorplanClick(item: RegularUnitItem, index: Int) {
		analyticsProvider
			.amplitudeTracker
			.getListingWrapper(page)
			.trackProjectUnitFloorplanClick(
				projectUnitListingId = item.id,
				index = index,
				hasFloorplan = item.hasFloorPlan
			)
	}

	private companion object {
		const val UNKNOWN_FILTER = "value_is_null"
		fun String.toMonthLabel(): String = "$this/mån"
	}
}
