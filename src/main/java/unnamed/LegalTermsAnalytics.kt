/*
 * Sends analytics for legal-terms links: a link click goes to the customer-service link tracker,
 * while an opened terms page goes to the web-view tracker for that page, tagged "legal_terms".
 */
package unnamed

import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.model.Page

class LegalTermsAnalytics @Inject constructor(
    private val analyticsProvider: AnalyticsComponent,
    private val aboutAppLinksTracker: ClientServiceTracker,
) {
    fun trackLinkClick(linkUrl: String, page: Page) =
        aboutAppLinksTracker.trackCustomerServiceLink(linkUrl, page)

    fun trackLegalTermsOpened(linkUrl: String, page: Page, linkText: String) =
        analyticsProvider.amplitudeTracker.getWebViewOpenWrapper(page).trackWebViewOpened(
            linkText,
            linkUrl,
            "legal_terms",
        )

    companion object
}
