/*
 * Three confidence levels, HIGH to LOW, serializable through kotlinx serialization.
 */
package se.torlenor.android.domain.dtos

import kotlinx.serialization.Serializable

@Serializable
enum class ValuationConfidenceLevelValue {
    HIGH, MEDIUM, LOW,
}
