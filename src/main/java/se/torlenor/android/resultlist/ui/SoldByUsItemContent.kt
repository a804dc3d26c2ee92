/*
 * Builds a SoldByUs card for the result list. The text and images come from the UI model. Each
 * interaction callback is a small handler object, and all of them share the same GA4 tracker ref,
 * SoldByUsData and page. Only the broker-agency click also gets the Snowplow tracker ref and the
 * selection callback; the swipe, swipe-to-end, gallery and impression handlers report to GA4
 * alone. Since the handlers hold refs rather than trackers, each tracker is read when an event
 * fires, not when the card is composed.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker
import se.torlenor.android.sbu.tracking.Ga4SoldByUsTracker
import se.torlenor.android.sbu.ui.SoldByUsComponent
import soldbyus.SoldByUsUiModel

internal class SoldByUsItemContent(
    private val item: SoldByUsUiModel,
    private val isEnabled: Boolean,
    private val ga4SoldByUsTracker: Ref.ObjectRef<Ga4SoldByUsTracker>,
    private val agencyName: String,
    private val soldByUsData: SoldByUsData,
    private val page: Page,
    private val snowplowTracker: Ref.ObjectRef<SnowplowResultListTracker>,
    private val onSoldByUsSelected: (String, Boolean) -> Unit
) {

    @Composable
    fun Content() {
        // New handler objects are made on each recomposition, because none of them is remembered;
        // isEnabled is passed on unchanged.
        SoldByUsComponent(
            headline = item.headline,
            imageUrls = item.imageUrls,
            soldCount = item.soldCount,
            brokerName = item.brokerName,
            streetAddress = item.streetAddress,
            onBrokerAgencyClick = BrokerAgencyClickHandler(
                ga4SoldByUsTracker = ga4SoldByUsTracker,
                agencyName = agencyName,
                item = item,
                soldByUsData = soldByUsData,
                page = page,
                snowplowTracker = snowplowTracker,
                onSoldByUsSelected = onSoldByUsSelected
            ),
            onSwipeEvent = SwipeEventAction(ga4SoldByUsTracker, soldByUsData, page),
            onSwipeToEnd = SwipeToEndAction(ga4SoldByUsTracker, soldByUsData, page),
            onGalleryClick = GalleryClickHandler(ga4SoldByUsTracker, soldByUsData, page),
            listingImages = item.listingImages,
            impressionTracker = ImpressionAction(ga4SoldByUsTracker, soldByUsData, page),
            isEnabled = isEnabled
        )
    }
}
