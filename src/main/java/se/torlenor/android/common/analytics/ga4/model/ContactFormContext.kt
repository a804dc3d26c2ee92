/*
 * Maps each of the two contact form contexts to the string it is reported with.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ContactFormContext(val value: String) {
    BROKER_PROFILE("broker_profile"),
    BROKER_AGENCY("broker_agency_profile")
}
