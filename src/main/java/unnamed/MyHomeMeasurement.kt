/*
 * Holds a measurement fragment: a numeric value with its unit and formatted text. It implements
 * value equality and hashing by hand over all four fields.
 */
package unnamed

class MyHomeMeasurement(
    val __typename: String,
    val formatted: String,
    val unit: String,
    val value: Double,
) : com.apollographql.apollo.api.Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyHomeMeasurement) return false

        if (__typename != other.__typename) return false
        if (formatted != other.formatted) return false
        if (unit != other.unit) return false
        // compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // agrees with Double.hashCode, keeping equals and hashCode consistent.
        if (value.compareTo(other.value) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + formatted.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String = "GraphMyHomeMeasurement(__typename=$__typename, formatted=$formatted, unit=$unit, value=$value)"
}
