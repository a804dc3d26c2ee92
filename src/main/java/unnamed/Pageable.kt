package unnamed

/** One fetched page of a paged list: how many items there are in all, and how many are loaded so far. */
data class Pageable(
    val total: Int,
    val fetchedCount: Int,
)
