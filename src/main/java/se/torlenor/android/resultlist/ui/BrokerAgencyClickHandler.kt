/*
 * Handles a click on the broker or agency part of a SoldByUs card. It sends a GA4 click event,
 * then a Snowplow click event, then passes the item's street address to the selection callback.
 * The trackers are read from their refs on each click, so whatever tracker a ref holds at that
 * moment is the one used.
 */
package se.torlenor.android.resultlist.ui

import kotlin.jvm.internal.Ref
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker
import se.torlenor.android.sbu.tracking.Ga4SoldByUsTracker
import soldbyus.SoldByUsUiModel

internal class BrokerAgencyClickHandler(
    private val ga4SoldByUsTracker: Ref.ObjectRef<Ga4SoldByUsTracker>,
    private val agencyName: String,
    private val item: SoldByUsUiModel,
    private val soldByUsData: SoldByUsData,
    private val page: Page,
    private val snowplowTracker: Ref.ObjectRef<SnowplowResultListTracker>,
    private val onSoldByUsSelected: (String, Boolean) -> Unit
) : (String, Boolean) -> Unit {

    override fun invoke(address: String, isBroker: Boolean) {
        // When isBroker is true, the GA4 event uses the agency name given to the constructor;
        // otherwise it uses the item's broker name.
        val agencyTrackingName = if (isBroker) agencyName else item.brokerName
        ga4SoldByUsTracker.element.trackBrokerAgencyClick(
            agencyTrackingName,
            soldByUsData,
            isBroker,
            page
        )
        // Snowplow gets the item's street address and agency id whatever isBroker is.
        snowplowTracker.element.trackSoldByUsClick(item.streetAddress, item.agencyId)
        onSoldByUsSelected(item.streetAddress, true)
    }
}
