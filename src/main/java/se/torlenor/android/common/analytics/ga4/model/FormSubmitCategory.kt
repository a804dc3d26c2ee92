/*
 * A single form submit category, paired with the string used as its analytics value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class FormSubmitCategory(val value: String) {
    MY_HOME_REGISTRATION_FLOW("my_home_registration_flow")
}
