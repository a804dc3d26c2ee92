/*
 * Defines parcelable singleton pages for form submissions, each fixed to one analytics screen. The
 * shared override returns an empty Bundle, so these pages add nothing beyond the screen name and
 * content group that Page.asBundle writes.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcelable
import android.os.Bundle
import kotlinx.parcelize.Parcelize
import se.torlenor.android.common.analytics.model.AnalyticsScreen as Ga4Screen

@Parcelize
sealed class FormSubmitPage : Page, Parcelable {

    /**
     * Each call returns a new empty Bundle, so callers can fill it without affecting other pages.
     */
    override fun addBundledParameters(): Bundle {
        return Bundle()
    }

    object EditSavedSearchPage : FormSubmitPage() {
        override val screen: Ga4Screen = Ga4Screen.EDIT_SAVED_SEARCH
    }

    object CreateSavedSearchPage : FormSubmitPage() {
        override val screen: Ga4Screen = Ga4Screen.CREATE_SAVED_SEARCH
    }

    object WatchSoldPricePage : FormSubmitPage() {
        override val screen: Ga4Screen = Ga4Screen.WATCH_SOLD_PRICE_DIALOG
    }

    object MyHomeRegistrationFlowPage : FormSubmitPage() {
        override val screen: Ga4Screen = Ga4Screen.MY_HOME_REGISTRATION_FLOW
    }

    object MyHomeValuationPage : FormSubmitPage() {
        override val screen: Ga4Screen = Ga4Screen.MY_HOME_VALUATION
    }
}
