/*
 * Records a performed search as optional active filters plus a result page, with equality and
 * hashing over both fields.
 */
package unnamed

import se.torlenor.android.common.analytics.ga4.model.SearchResultPage

class PerformedSearch(
    val activeFilters: String?,
    val page: SearchResultPage,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerformedSearch) return false

        if (activeFilters != other.activeFilters) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        // A null activeFilters contributes 0, so two searches with null filters and equal pages
        // get equal hashes.
        var result = activeFilters?.hashCode() ?: 0
        result = 31 * result + page.hashCode()
        return result
    }

    override fun toString(): String {
        return "PerformedSearch(activeFilters=$activeFilters, page=$page)"
    }

}
