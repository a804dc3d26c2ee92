/*
 * Names the three places from which following a home can start.
 */
package se.torlenor.android.common.analytics.model

enum class FollowHomeEntryPoint {
    MY_HOME_START,
    MY_HOME_LIST,
    OFF_MARKET_MAP,
}
