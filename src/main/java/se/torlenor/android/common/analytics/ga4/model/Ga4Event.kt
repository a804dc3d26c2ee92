/*
 * Builds GA4 parameter bundles from events, pages and broker data, and reads screen facts back
 * from such bundles. An event's bundle starts from its page's screen fields and then takes the
 * event's own parameters. String values go through putStringWithGA4Limit, which caps them at 100
 * characters.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4ContentGroup
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.analytics.model.AnalyticsScreen

/**
 * putAll runs after the page fields are written, so an event parameter with a key such as
 * screen_name overwrites the page's value.
 */
fun AnalyticsEvent.asBundle(lastScreen: AnalyticsScreen?) = page.asBundle(lastScreen).apply {
    putAll(addBundleParameters())
}

/**
 * The screen parameters every event carries: screen name and content group of this page, and the
 * screen shown before it when there was one.
 */
fun Page.asBundle(lastScreen: AnalyticsScreen?): Bundle = Bundle().apply {
    putStringWithGA4Limit(SCREEN_NAME_PARAMETER_KEY, screen.screenName)
    putStringWithGA4Limit(CONTENT_GROUP_1_PARAMETER_KEY, screen.contentGroup.value)
    lastScreen?.let { putStringWithGA4Limit(PREVIOUS_SCREEN_NAME_PARAMETER_KEY, it.screenName) }
}

/** The broker's parameters; null values leave their key out. */
fun BrokerData.asBundle(): Bundle = Bundle().apply {
    // Null fields leave their key out, but the upgraded flag is always written.
    brokerId?.let { putStringWithGA4Limit("iv_broker_id", it) }
    agencyId?.let { putStringWithGA4Limit("iv_broker_agency_id", it) }
    agencyName?.let { putStringWithGA4Limit("iv_broker_agency", it) }
    putBoolean("iv_broker_upgraded", upgraded)
}

/** The broker's parameters as part of a listing; null values leave their key out. */
fun BrokerData.asListingBundle(): Bundle = Bundle().apply {
    brokerId?.let { putStringWithGA4Limit("iv_listing_broker_id", it) }
    agencyId?.let { putStringWithGA4Limit("iv_listing_broker_agency_id", it) }
    agencyName?.let { putStringWithGA4Limit("iv_listing_broker_agency", it) }
    putBoolean("iv_listing_broker_upgraded", upgraded)
}

fun Bundle.getScreenName(): String? = getString(SCREEN_NAME_PARAMETER_KEY)

/**
 * A missing content group key gives null, which the elvis operator turns into false.
 */
fun Bundle.isBrokerSearchScreenView(): Boolean =
    getString(CONTENT_GROUP_1_PARAMETER_KEY)
        ?.let { it == Ga4ContentGroup.BROKER_SEARCH.value } ?: false

fun Bundle.isListingScreenView(): Boolean =
    getString(CONTENT_GROUP_1_PARAMETER_KEY)
        ?.let { it == Ga4ContentGroup.LISTING.value } ?: false

fun AnalyticsEvent.isScreenView() = name == SCREEN_VIEW_EVENT_NAME

/**
 * take keeps at most the first 100 characters: a 130-character value loses its last 30, and
 * shorter values are stored unchanged.
 */
fun Bundle.putStringWithGA4Limit(key: String, value: String) = putString(key, value.take(
    GA4_STRING_LENGTH_LIMIT
))

/**
 * Cuts at the first '?', so "a/b?x=1&y=2" becomes "a/b". A string without '?' comes back as it is,
 * and a leading '?' yields an empty string.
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
 * Splits keys by the iv_ prefix, ignoring case, renders each as key:value and sorts the entries as
 * text. The result reads like "[screen_name:Home] - iv:[iv_content_group_1:x] " and ends with a
 * space.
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
/**
 * The iv_ prefix makes toLogText list this key, and the previous-screen key, in the interest
 * group.
 */
const val CONTENT_GROUP_1_PARAMETER_KEY = "iv_content_group_1"
const val PREVIOUS_SCREEN_NAME_PARAMETER_KEY = "iv_previous_screen_name"
