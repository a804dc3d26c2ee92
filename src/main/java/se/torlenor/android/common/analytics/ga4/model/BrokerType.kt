/*
 * Maps broker kinds to the lowercase strings sent as analytics values.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class BrokerType(val value: String) {
    BROKER("broker"),
    BROKER_AGENCY("broker_agency")
}
