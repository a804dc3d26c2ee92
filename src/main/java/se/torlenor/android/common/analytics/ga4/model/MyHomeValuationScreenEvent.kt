/*
 * Builds the GA4 screen_view event for a home valuation page. Its one bundle parameter lists the
 * notification types that count as active.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle

import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent

import se.torlenor.android.common.analytics.ga4.joinToStringSortedWithinLimit
import se.torlenor.android.domain.dtos.MyHomeNotificationType

data class MyHomeValuationScreenEvent(
    val hasGeneralPushEnabled: Boolean,
    val activeNotificationTypes: Set<MyHomeNotificationType>,
    override val page: MyHomeValuationPage,
) : AnalyticsEvent {
    override val name = "screen_view"

    override fun addBundleParameters(): Bundle = Bundle().apply {
        // With PUSH and EMAIL active but general push off, only EMAIL passes the filter. If
        // nothing passes, or the set is empty, the value is no_notifications_enabled. Otherwise
        // the values are joined with ", " under a 100 limit.
        putStringWithGA4Limit(
            key = "iv_active_notifications",
            value = activeNotificationTypes
                // push is only listed when general push is enabled; email is always listed
                .filter { (it == MyHomeNotificationType.PUSH && hasGeneralPushEnabled) || it == MyHomeNotificationType.EMAIL }
                .takeIf { it.isNotEmpty() }
                ?.toList()
                ?.joinToStringSortedWithinLimit(", ", 100) { type -> type.value }
                ?: "no_notifications_enabled"
        )
    }
}
