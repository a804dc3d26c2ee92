/*
 * Groups the two broker search pages as singleton objects, each tied to its own analytics screen.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * Being sealed, a when over these pages can cover both objects without an else branch.
 */
sealed class BrokerSearchPage : Page {
    object BrokerSearchPageDefault : BrokerSearchPage() {
        override val screen = AnalyticsScreen.BROKER_SEARCH
    }

    object BrokerAgencySearchPage : BrokerSearchPage() {
        override val screen = AnalyticsScreen.BROKER_AGENCY_SEARCH
    }
}
