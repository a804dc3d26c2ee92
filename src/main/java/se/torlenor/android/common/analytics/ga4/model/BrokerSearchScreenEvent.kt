/*
 * Represents a screen_view event for a broker search page that adds no Bundle parameters of its
 * own. The page field is what identifies the screen.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class BrokerSearchScreenEvent(override val page: @RawValue BrokerSearchPage) :
    AnalyticsEvent,
    Parcelable {
    override val name: String = "screen_view"
    override fun addBundleParameters(): Bundle = Bundle()
}
