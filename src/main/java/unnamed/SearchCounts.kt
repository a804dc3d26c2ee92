package unnamed

data class SearchCounts(val forSale: Int, val upcoming: Int, val sold: Int) {
    /**
     * Prints under the name SearchCountData, e.g. SearchCountData(forSale=3, upcoming=0, sold=1).
     */
    override fun toString(): String = "SearchCountData(forSale=$forSale, upcoming=$upcoming, sold=$sold)"
}

/** The name the search-count callers and the analytics wrapper use (the name this class prints under). */
typealias SearchCountData = SearchCounts
