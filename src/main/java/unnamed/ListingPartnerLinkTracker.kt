/*
 * Sends partner outbound-link click events for one listing page through the provider's
 * amplitudeTracker, fixing category, partner context, partner name, link context and promo type so
 * callers supply only URL, label and link identifier. Each public helper forwards to
 * trackPartnerLink with its own identifier.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked.LinkCategory
import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked.LinkContext
import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked.LinkIdentifier
import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked.LinkPromoType
import se.torlenor.android.common.analytics.amplitude.ampli.PartnerOutboundLinkClicked.PartnerContext
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

internal class ListingPartnerLinkTracker(
    private val analyticsProvider: AnalyticsComponent,
    private val page: ListingOrSoldPage.ListingPage,
) {
    fun trackPartnerLink(
        url: String,
        buttonLabel: String,
        linkIdentifier: LinkIdentifier,
    ) {
        // The listing wrapper is fetched for the stored page on every call; for example
        // trackBuyReportClick(url, "Buy") sends linkText "Buy" with identifier ALLA_BRF_BUY_REPORT
        // and the fixed values below.
        analyticsProvider.amplitudeTracker.getListingWrapper(page).trackPartnerOutboundLinkClicked(
            url = url,
            linkText = buttonLabel,
            linkIdentifier = linkIdentifier,
            linkCategory = LinkCategory.ALLA_BRF,
            partnerContext = PartnerContext.ALLA_BRF,
            partnerName = "Alla BRF",
            linkContext = LinkContext.LISTING_BRF,
            linkPromoType = LinkPromoType.NA
        )
    }

    fun trackBuyReportClick(url: String, buttonLabel: String) {
        trackPartnerLink(
            url = url,
            buttonLabel = buttonLabel,
            linkIdentifier = LinkIdentifier.ALLA_BRF_BUY_REPORT
        )
    }

    fun trackReadMorePlusClick(url: String, buttonLabel: String) {
        trackPartnerLink(
            url = url,
            buttonLabel = buttonLabel,
            linkIdentifier = LinkIdentifier.READ_MORE_ALLA_BRF_PLUS
        )
    }

    fun trackAllaBrfMoreClick(url: String, buttonLabel: String) {
        trackPartnerLink(url, buttonLabel, linkIdentifier = LinkIdentifier.ALLA_BRF_MORE)
    }

    /**
     * Sends the same identifier as trackReadMorePlusClick, so both produce identical events for
     * the same URL and label.
     */
    fun trackReadMorePlusLinkClick(url: String, buttonLabel: String) {
        trackPartnerLink(
            url = url,
            buttonLabel = buttonLabel,
            linkIdentifier = LinkIdentifier.READ_MORE_ALLA_BRF_PLUS,
        )
    }

    /**
     * Sends the same identifier as trackAllaBrfMoreClick, so the two produce identical events for
     * the same arguments.
     */
    fun trackAllaBrfMoreLinkClick(url: String, buttonLabel: String) {
        trackPartnerLink(url, buttonLabel, linkIdentifier = LinkIdentifier.ALLA_BRF_MORE)
    }
}
