/*
 * Holds a selling-price overview fragment result: prices and counts kept as strings, a housing
 * form group and an optional time series wrapper. This class and the nested TimeSeries both define
 * value equality field by field. Their hash codes are built from the same fields, so equal
 * instances hash alike, and each toString lists every field.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.HousingFormGroup

class GraphSellingPriceOverview(
    val __typename: String,
    val averageSquareMeterPrice: String?,
    val housingFormGroup: HousingFormGroup,
    val medianPrice: String,
    val priceRange: String,
    val sellingPriceCount: String,
    val timeSeries: TimeSeries?
) : Fragment.Data {
    /**
     * Wraps the graph time series together with its own type name. Because equality also compares
     * __typename, two wrappers of the same series with different type names are unequal.
     */
    class TimeSeries(
        val __typename: String,
        val graphTimeSeries: GraphTimeSeries
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimeSeries) return false
            if (__typename != other.__typename) return false
            if (graphTimeSeries != other.graphTimeSeries) return false
            return true
        }

        /**
         * With __typename hashing to 1 and graphTimeSeries to 2 this gives 31 * 1 + 2 = 33. The
         * order matters: swapping the two hashes gives 31 * 2 + 1 = 63.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + graphTimeSeries.hashCode()
            return result
        }

        override fun toString(): String {
            return "TimeSeries(__typename=$__typename, graphTimeSeries=$graphTimeSeries)"
        }
    }

    /**
     * Checks identity first, then every constructor field; for the two nullable fields, two nulls
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphSellingPriceOverview) return false
        if (__typename != other.__typename) return false
        if (averageSquareMeterPrice != other.averageSquareMeterPrice) return false
        if (housingFormGroup != other.housingFormGroup) return false
        if (medianPrice != other.medianPrice) return false
        if (priceRange != other.priceRange) return false
        if (sellingPriceCount != other.sellingPriceCount) return false
        if (timeSeries != other.timeSeries) return false
        return true
    }

    /**
     * Folds the field hashes in declaration order with the same 31 multiplier. A null
     * averageSquareMeterPrice or timeSeries contributes 0, which matches equals treating two nulls
     * as equal.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (averageSquareMeterPrice?.hashCode() ?: 0)
        result = 31 * result + housingFormGroup.hashCode()
        result = 31 * result + medianPrice.hashCode()
        result = 31 * result + priceRange.hashCode()
        result = 31 * result + sellingPriceCount.hashCode()
        result = 31 * result + (timeSeries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GraphSellingPriceOverview(__typename=$__typename, " +
            "averageSquareMeterPrice=$averageSquareMeterPrice, " +
            "housingFormGroup=$housingFormGroup, " +
            "medianPrice=$medianPrice, " +
            "priceRange=$priceRange, " +
            "sellingPriceCount=$sellingPriceCount, " +
            "timeSeries=$timeSeries)"
    }
}
