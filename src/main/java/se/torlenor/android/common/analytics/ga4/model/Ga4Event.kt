package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4ContentGroup
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

/**
 * The page bundle is built first and event parameters are merged over it, so an event key replaces
 * a page key of the same name.
 */
fun AnalyticsEvent.asBundle(lastScreen: Ga4Screen?) = page.asBundle(lastScreen).apply {
    putAll(addBundleParameters())
}

fun Bundle.getScreenName(): String? = getString(SCREEN_NAME_PARAMETER_KEY)

fun Bundle.isBrokerSearchScreenView(): Boolean =
    getString(CONTENT_GROUP_1_PARAMETER_KEY)
        ?.let { it == Ga4ContentGroup.BROKER_SEARCH.value } ?: false

fun Bundle.isListingScreenView(): Boolean =
    getString(CONTENT_GROUP_1_PARAMETER_KEY)
        ?.let { it == Ga4ContentGroup.LISTING.value } ?: false

fun AnalyticsEvent.isScreenView() = name == SCREEN_VIEW_EVENT_NAME

/**
 * Keeps only the first 100 characters, so a 150-character value is stored as its first 100.
 */
fun Bundle.putStringWithGA4Limit(key: String, value: String) = putString(key, value.take(
    GA4_STRING_LENGTH_LIMIT
))

/**
 * Cuts at the first '?', so "a/b?x=1" becomes "a/b". A string without '?' is returned unchanged.
 */
fun String.removeQueryParameters(): String {
    var removedSincePosition = this.indexOf('?')

    return if (removedSincePosition >= 0) {
        this.substring(0, removedSincePosition)
    } else {
        this
    }
}

/**
 * Keys starting with "iv_" in any case are listed after " - iv:". Each group is sorted separately.
 */
fun Bundle.toLogText(): String {
    val regularValues = this.keySet()
        .filterNot { it?.startsWith("iv_", ignoreCase = true) == true }
        .map { "$it:${this[it]}" }
        .sortedBy { it }

    val interestValues = this.keySet()
        .filter { it?.startsWith("iv_", ignoreCase = true) == true }
        .map { "$it:${this[it]}" }
        .sortedBy { it }

    return "$regularValues - iv:$interestValues "
}

const val SCREEN_VIEW_EVENT_NAME = "screen_view"
const val LOGOUT_EVENT_NAME = "user_logout"
const val GA4_STRING_LENGTH_LIMIT = 100 // GA4 has a 100 char limit on some fields

const val SCREEN_NAME_PARAMETER_KEY = "screen_name"
const val CONTENT_GROUP_1_PARAMETER_KEY = "iv_content_group_1"
