package unnamed

/** What one fetched page of a collection's items tells the pager: the collection's total and how many came back. */
data class FetchedListingsPage(
    val total: Int,
    val fetchedCount: Int,
)
