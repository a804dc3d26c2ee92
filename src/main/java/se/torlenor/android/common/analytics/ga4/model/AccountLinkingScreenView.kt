package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen

/** The account linking (verify account) step, tracked as part of the login screens. */
object AccountLinkingScreenView : PageObject() {
    override val screen: AnalyticsScreen = AnalyticsScreen.LOGIN_OR_CREATE_ACCOUNT
}
