/*
 * Whether a form opened blank or prefilled, each paired with its analytics string.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class FormState(val value: String) {
    BLANK("blank"),
    PREFILLED("prefilled"),
}
