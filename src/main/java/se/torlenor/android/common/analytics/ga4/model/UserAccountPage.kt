/*
 * Lists the user-account screens as a sealed set of singleton pages. Each one ties a single
 * analytics screen constant to the Page contract and adds no extra parameters.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Parcelable
import android.os.Bundle
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import se.torlenor.android.common.analytics.model.AnalyticsScreen

@Parcelize
sealed class UserAccountPage : Page, Parcelable {

    /**
     * Returns a new empty bundle, so these pages report nothing beyond their screen.
     */
    override fun addBundledParameters(): Bundle {
        return Bundle()
    }

    data object LoginOrCreateAccountPage : UserAccountPage() {
        /**
         * The screen is left out of the parcel because each object sets it in its own body.
         */
        @IgnoredOnParcel
        override val screen = AnalyticsScreen.LOGIN_OR_CREATE_ACCOUNT
    }

    data object LoginWithPasswordPage : UserAccountPage() {
        @IgnoredOnParcel
        override val screen = AnalyticsScreen.LOGIN_WITH_PASSWORD
    }

    data object CreateUserPage : UserAccountPage() {
        @IgnoredOnParcel
        override val screen = AnalyticsScreen.CREATE_ACCOUNT
    }

    data object SettingsPage : UserAccountPage() {
        @IgnoredOnParcel
        override val screen = AnalyticsScreen.SETTINGS
    }
}
