/*
 * Records that the customer-service link was opened, using the analytics component's web-view
 * tracker for the given page. Callers pass only the URL and the page; the link text and identifier
 * are fixed.
 */
package unnamed

import javax.inject.Inject
import se.torlenor.android.common.analytics.ga4.model.Page

class ClientServiceTracker @Inject constructor(
    private val analyticsProvider: AnalyticsComponent
) {

    fun trackCustomerServiceLink(
        linkUrl: String,
        page: Page,
    ) {
        analyticsProvider.amplitudeTracker.getWebViewOpenWrapper(page).trackWebViewOpened(
            linkText = "Kundservice & kontakt",
            linkDestination = linkUrl,
            linkIdentifier = "client_service"
        )
    }

}
