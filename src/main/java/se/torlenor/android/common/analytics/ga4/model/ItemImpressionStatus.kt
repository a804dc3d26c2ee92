/*
 * Three confidence levels, each holding its lowercase string in value.
 */
package se.torlenor.android.common.analytics.ga4.model

enum class ItemImpressionStatus(val value: String) {
    HIGH_CONFIDENCE("high_confidence"),
    MEDIUM_CONFIDENCE("medium_confidence"),
    LOW_CONFIDENCE("low_confidence")
}
