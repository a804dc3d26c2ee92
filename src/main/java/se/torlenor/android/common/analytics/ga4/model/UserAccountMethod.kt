/*
 * Account methods as strings in value, including an UNKNOWN option.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class UserAccountMethod(val value: String) {
    EMAIL_AND_PASSWORD("email_and_password"),
    GOOGLE_ACCOUNT("google_account"),
    UNKNOWN("unknown")
}
