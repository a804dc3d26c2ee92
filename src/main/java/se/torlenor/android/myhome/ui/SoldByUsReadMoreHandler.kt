/*
 * Handles a link click in the Sold by us section. It reports the click to ga4SoldByUsTracker, then
 * to sbuSnowPlowTracker, then opens brokerAgencyPage; all of these are fixed at construction.
 */
package se.torlenor.android.myhome.ui

import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Lambda
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import zk.SoldByUsSection

/**
 * Tracks a click in the "Sold by us" section and opens the broker agency page.
 */
class SoldByUsReadMoreHandler(
    private val fragment: MyHomeFragment,
    private val composeView: ComposeView,
    private val soldByUsSection: SoldByUsSection,
    private val soldByUsData: SoldByUsData,
    private val brokerAgencyPage: String
) : Lambda<Unit>(2), Function2<String, Boolean, Unit> {
    override fun invoke(p1: String, p2: Boolean) {
        onReadMoreClicked(p1, p2)
    }

    /**
     * The string argument is ignored; only the Boolean chooses the label.
     */
    fun onReadMoreClicked(unused: String, isReadMore: Boolean) {
        // With isReadMore true the label is the read-more resource text, otherwise the broker
        // agency's name; the !! throws if that name is null.
        fragment.ga4SoldByUsTracker.trackBrokerAgencyLinkClick(
            (if (isReadMore) {
                composeView.resources.getString(ResourceIds.sold_by_us_read_more)
            } else {
                soldByUsSection.brokerAgency.name
            })!!,
            soldByUsData,
            isReadMore,
            SimplePage(Ga4Screen.MY_HOME_VALUATION)
        )
        fragment.sbuSnowPlowTracker.trackBrokerAgencyClick(brokerAgencyPage)
        fragment.openBrokerAgencyPage(brokerAgencyPage)
    }
}
