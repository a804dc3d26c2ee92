/*
 * Sealed set of outcomes for a valuation: Available, with range, confidence, feedback, time series
 * and price-change data, or one of four other states. Pending carries an optional message, and
 * Unavailable, MissingRequiredFields and ServiceError each carry a required message. Every subtype
 * has a ready-made companion instance, so callers can return a shared default or compare against
 * one. Available's SAMPLE holds fixed example data.
 */
package unnamed

import se.torlenor.android.domain.dtos.ConfidenceLevel
import se.torlenor.android.domain.dtos.ValuationConfidenceLevelValue
import se.torlenor.android.domain.dtos.ValuationFeedback
import se.torlenor.android.domain.dtos.ValuationPoint
import se.torlenor.android.domain.dtos.ValuationPriceChange
import se.torlenor.android.domain.dtos.ValuationPriceChangeSection
import se.torlenor.android.domain.dtos.ValuationRange
import se.torlenor.android.domain.dtos.ValuationTimeSeries

sealed class ValuationResult {

    data class Available(
        val range: ValuationRange,
        val soldAt: Double,
        val confidenceLevel: ConfidenceLevel?,
        val feedback: ValuationFeedback,
        val timeSeries: List<ValuationTimeSeries>,
        val priceChange: ValuationPriceChange,
        val formattedPriceRange: String
    ) : ValuationResult() {
        companion object {
            /**
             * SAMPLE fills every field with fixed values: points of 3 300 000, 4 300 000 and 5 200
             * 000, low confidence, no feedback, an empty time series and two zero price-change
             * sections.
             */
            val SAMPLE = Available(
                range = ValuationRange(
                    ValuationPoint("3,3", "mkr", 3_300_000),
                    ValuationPoint("4,3", "mkr", 4_300_000),
                    ValuationPoint("5,2", "mkr", 5_200_000)
                ),
                soldAt = 1666216800.0,
                confidenceLevel = ConfidenceLevel(
                    "Träffsäkerhet: låg",
                    ValuationConfidenceLevelValue.LOW
                ),
                feedback = ValuationFeedback.NONE,
                priceChange = ValuationPriceChange(
                    ValuationPriceChangeSection("", 0.0),
                    ValuationPriceChangeSection("", 0.0)
                ),
                timeSeries = emptyList(),
                formattedPriceRange = "3,3 - 5,2 mkr",
            )
        }
    }

    /**
     * Only Pending has a default, a null message, and PENDING is that message-less instance.
     * Because of data-class equality, Pending() equals PENDING.
     */
    data class Pending(val message: String? = null) : ValuationResult() {
        companion object {
            val PENDING = Pending()
        }
    }
    /**
     * Unavailable, MissingRequiredFields and ServiceError all require a message, and their
     * companion constants supply a fixed default text.
     */
    data class Unavailable(val message: String) : ValuationResult() {
        companion object {
            val UNAVAILABLE = Unavailable("Unavailable")
        }
    }
    data class MissingRequiredFields(val message: String) : ValuationResult() {
        companion object {
            val MISSING = MissingRequiredFields("Missing required fields")
        }
    }

    data class ServiceError(val message: String) : ValuationResult() {
        companion object {
            val SERVICE_ERROR = ServiceError("Service error occurred")
        }
    }

}
