/*
 * Two content match kinds, each paired with its analytics string value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ContentMatchType(val value: String) {
    MY_HOME("my_home"),
    SEARCH("search")
}
