/*
 * Names the two broker links a user can follow, each with a string value.
 */
package se.torlenor.android.common.analytics.model

enum class BrokerLinkType(val value: String) {
    SHOW_BIDDING("show_bidding"),
    READ_MORE("read_more_at_broker_site")
}
