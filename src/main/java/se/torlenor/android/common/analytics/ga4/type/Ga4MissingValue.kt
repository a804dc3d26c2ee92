/*
 * Holds the placeholder string that is sent in place of a null value.
 */
package se.torlenor.android.common.analytics.ga4.type

enum class Ga4MissingValue(val value: String) {
    VALUE_IS_NULL("value_is_null")
}
