/*
 * A closed set of contact kinds, where only Broker carries data: a BrokerContext holding one of
 * three fixed string values.
 */
package se.torlenor.android.common.analytics.ga4.model

sealed class ContactCategory {

    object Phone : ContactCategory()

    object Sms : ContactCategory()

    data class Broker(val context: BrokerContext) : ContactCategory() {

        enum class BrokerContext(val value: String) {
            STICKY_BROKER_SECTION("sticky_broker_section"),
            BROKER_SECTION("broker_section"),
            BROKER_PROFILE("broker_profile")
        }
    }

    data object BrokerAgency : ContactCategory()
}
