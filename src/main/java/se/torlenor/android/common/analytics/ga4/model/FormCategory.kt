/*
 * A single form category, paired with the string used as its analytics value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class FormCategory(val value: String) {
    MY_HOME_REGISTRATION_FLOW("my_home_registration_flow")
}
