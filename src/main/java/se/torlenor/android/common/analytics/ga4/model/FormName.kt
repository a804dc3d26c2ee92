/*
 * Holds the form name as literal display text, which is used as its value exactly as written.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class FormName(val value: String) {
    MY_HOME("Vill du veta vad din bostad är värd?"),
}
