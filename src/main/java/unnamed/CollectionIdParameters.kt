package unnamed

/** Names the listing collection that an operation works on. */
data class CollectionIdParameters(
    val id: String,
)
