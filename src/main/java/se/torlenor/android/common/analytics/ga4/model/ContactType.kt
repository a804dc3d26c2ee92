/*
 * Maps contact methods to the lowercase strings used as analytics values.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ContactType(val value: String) {
    PHONE("phone"),
    SMS("sms")
}
