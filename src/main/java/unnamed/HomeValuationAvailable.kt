/*
 * Holds the data of a home valuation fragment. The data is a typename, a required price change, a
 * time series list, and optional confidence level, feedback, formatted price range, range and sold
 * price. Each nested class pairs a __typename with one inner object. Every class here compares all
 * of its fields in equals, folds the same fields into hashCode, and lists them in toString. The
 * two methods therefore stay consistent as long as a new field is added to both.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.MyHomeFollowedHomeValuationFeedbackEnum

class HomeValuationAvailable(
    val __typename: String,
    val confidenceLevel: ConfidenceLevel2?,
    val feedback: MyHomeFollowedHomeValuationFeedbackEnum?,
    val formattedPriceRange: String?,
    val priceChange: PriceChange,
    val range: Range?,
    val soldAt: Double?,
    val timeSeries: List<TimeSeries>
) : Fragment.Data {
    /**
     * Checks fields in declaration order and returns at the first one that differs. timeSeries is
     * compared as a List, element by element through TimeSeries.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeValuationAvailable) return false
        if (__typename != other.__typename) return false
        if (confidenceLevel != other.confidenceLevel) return false
        if (feedback != other.feedback) return false
        if (formattedPriceRange != other.formattedPriceRange) return false
        if (priceChange != other.priceChange) return false
        if (range != other.range) return false
        if (soldAt != other.soldAt) return false
        if (timeSeries != other.timeSeries) return false
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for a null field, wrapping
     * on Int overflow. Example: a typename hash of 1 with the first three nullable fields null
     * gives 31, then 961, then 29791.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (confidenceLevel?.hashCode() ?: 0)
        result = 31 * result + (feedback?.hashCode() ?: 0)
        result = 31 * result + (formattedPriceRange?.hashCode() ?: 0)
        result = 31 * result + priceChange.hashCode()
        result = 31 * result + (range?.hashCode() ?: 0)
        result = 31 * result + (soldAt?.hashCode() ?: 0)
        result = 31 * result + timeSeries.hashCode()
        return result
    }

    override fun toString(): String {
        return "GraphMyHomeFollowedHomeValuationAvailable(__typename=$__typename, confidenceLevel=$confidenceLevel, feedback=$feedback, formattedPriceRange=$formattedPriceRange, priceChange=$priceChange, range=$range, soldAt=$soldAt, timeSeries=$timeSeries)"
    }

    /**
     * Wrapper for the optional confidence level. Two instances are equal only when both the
     * typename and the inner confidence-level object match.
     */
    class ConfidenceLevel2(
        val __typename: String,
        val graphMyHomeFollowedHomeValuationConfidenceLevel: GraphMyHomeFollowedHomeValuationConfidenceLevel
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfidenceLevel2) return false
            if (__typename != other.__typename) return false
            if (graphMyHomeFollowedHomeValuationConfidenceLevel != other.graphMyHomeFollowedHomeValuationConfidenceLevel) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphMyHomeFollowedHomeValuationConfidenceLevel.hashCode()
            return result
        }

        override fun toString(): String {
            return "ConfidenceLevel(__typename=$__typename, graphMyHomeFollowedHomeValuationConfidenceLevel=$graphMyHomeFollowedHomeValuationConfidenceLevel)"
        }
    }

    /**
     * Non-null in the outer class, so its hash is added directly rather than through a null check.
     */
    class PriceChange(
        val __typename: String,
        val graphMyHomeFollowedHomeValuationPriceChange: GraphMyHomeFollowedHomeValuationPriceChange
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PriceChange) return false
            if (__typename != other.__typename) return false
            if (graphMyHomeFollowedHomeValuationPriceChange != other.graphMyHomeFollowedHomeValuationPriceChange) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphMyHomeFollowedHomeValuationPriceChange.hashCode()
            return result
        }

        override fun toString(): String {
            return "PriceChange(__typename=$__typename, graphMyHomeFollowedHomeValuationPriceChange=$graphMyHomeFollowedHomeValuationPriceChange)"
        }
    }

    /**
     * Nullable in the outer class; a null range adds 0 to the outer hash.
     */
    class Range(
        val __typename: String,
        val graphMyHomeFollowedHomeValuationRange: GraphMyHomeFollowedHomeValuationRange
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Range) return false
            if (__typename != other.__typename) return false
            if (graphMyHomeFollowedHomeValuationRange != other.graphMyHomeFollowedHomeValuationRange) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphMyHomeFollowedHomeValuationRange.hashCode()
            return result
        }

        override fun toString(): String {
            return "Range(__typename=$__typename, graphMyHomeFollowedHomeValuationRange=$graphMyHomeFollowedHomeValuationRange)"
        }
    }

    /**
     * One element of timeSeries. The outer list compares these pairwise in order, so the same
     * points in another order make two valuations unequal.
     */
    class TimeSeries(
        val __typename: String,
        val graphMyHomeFollowedHomeValuationTimeSeriesPoint: ValuationTimeSeriesPoint
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimeSeries) return false
            if (__typename != other.__typename) return false
            if (graphMyHomeFollowedHomeValuationTimeSeriesPoint != other.graphMyHomeFollowedHomeValuationTimeSeriesPoint) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphMyHomeFollowedHomeValuationTimeSeriesPoint.hashCode()
            return result
        }

        override fun toString(): String {
            return "TimeSeries(__typename=$__typename, graphMyHomeFollowedHomeValuationTimeSeriesPoint=$graphMyHomeFollowedHomeValuationTimeSeriesPoint)"
        }
    }
}
