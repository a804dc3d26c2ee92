/*
 * A single form context, paired with the string used as its analytics value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class FormContext(val value: String) {
    MY_HOME("my_home")
}
