/*
 * Holds a single constant whose value is the integer 100.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemVisibility(val value: Int) {
    MAX_VISIBILITY(100)
}
