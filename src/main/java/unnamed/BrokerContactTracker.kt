/*
 * Turns a broker contact action into an Amplitude event chosen by the page the tracker was built
 * for. The injected BrokerClickPage stays fixed for the tracker's life, and sendContactEvent
 * branches on its runtime type. Broker profile pages go through the profile wrapper and agency
 * pages through the agency wrapper. Every other listed page type records nothing.
 */
package unnamed

import javax.inject.Inject

import se.torlenor.android.common.analytics.amplitude.ampli.BrokerContactFormOpened
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyListingsPage
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyShowAllBrokersPage
import se.torlenor.android.common.analytics.ga4.model.BrokerClickPage
import se.torlenor.android.common.analytics.ga4.model.BrokerProfileListingsPage
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.common.analytics.ga4.model.BrokerSearchScreenPage
import se.torlenor.android.common.analytics.ga4.model.ContactCategory
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage

class BrokerClickContactTracker @Inject constructor(
    private val page: BrokerClickPage,
    private val analytics: AnalyticsComponent,
) {
    /**
     * On a profile page, ContactMethod.Form records a form-opened event and any other method
     * records a contact-info click. On an agency page, every method goes to trackContact
     * unchanged.
     */
    fun sendContactEvent(event: ContactMethod, contactCategory: ContactCategory) {
        // Only the broker profile branch passes on whether the agency was contacted.
        val isAgency = contactCategory is ContactCategory.BrokerAgency
        when (page) {
            is BrokerProfilePage -> {
                if (event == ContactMethod.Form) {
                    // The form-opened event carries the NA form identifier, and contactCategory
                    // plays no part in it.
                    val form = BrokerContactFormOpened.FormIdentifier.NA
                    val formOperator = analytics.amplitudeTracker.getBrokerProfileWrapper(page)
                    formOperator.trackContactFormOpened(form)
                } else {
                    analytics.amplitudeTracker.getBrokerProfileWrapper(page).trackContactInfoClicked(event, isAgency)
                }
            }

            is BrokerAgencyPage -> analytics.amplitudeTracker.getBrokerAgencyWrapper(page).trackContact(event)
            is BrokerSearchScreenPage -> {
            }
            is ListingOrSoldPage.ListingPage -> Unit
            is ListingOrSoldPage.SoldListingPage -> Unit
            is BrokerAgencyListingsPage -> Unit
            is BrokerAgencyShowAllBrokersPage -> Unit
            is BrokerProfileListingsPage -> Unit
            is MyHomeRecommendedBrokersPage -> Unit
        }
    }
}
