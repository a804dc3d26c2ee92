/*
 * Immutable GraphQL fragment data for an annual report (type name, URL and year), with equality
 * and hashing over all three fields.
 */
package unnamed

data class BrfAnnualReportData(
    val `__typename`: String,
    val url: String,
    val year: Int
) : com.apollographql.apollo.api.Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrfAnnualReportData) return false
        if (__typename != other.__typename) return false
        if (url != other.url) return false
        if (year != other.year) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = __typename.hashCode()
        result = 31 * result + url.hashCode()
        // Folds the fields in declaration order with multiplier 31, so objects that are equal by
        // equals hash alike.
        result = 31 * result + year.hashCode()
        return result
    }

    /**
     * The label printed is GraphBrfAnnualReport, not the class name.
     */
    override fun toString(): String =
        "GraphBrfAnnualReport(__typename=$__typename, url=$url, year=$year)"
}
