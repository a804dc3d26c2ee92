/*
 * Handles a click on a bank link: it records an outbound bank-link analytics event tagged with the
 * listing's page type, then opens the URL as web content.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent

internal class BankLinkClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function4<String, String, Int, OutboundLinkClickEvent.LinkContext.Bank.Type, Unit> {
    fun onBankLinkClick(
        url: String,
        bankName: String,
        rank: Int,
        bankType: OutboundLinkClickEvent.LinkContext.Bank.Type,
    ) {
        // Tracking comes first, so the event is sent before the activity hands off to the web
        // page.
        activity.ga4Tracker.trackBankLinkClick(
            url,
            bankName,
            rank,
            bankType,
            listingDetails.pageType,
        )
        activity.openWebContent.open(activity, url)
    }

    override fun invoke(
        p1: String,
        p2: String,
        p3: Int,
        p4: OutboundLinkClickEvent.LinkContext.Bank.Type,
    ) = onBankLinkClick(p1, p2, p3, p4)
}
