package unnamed

/**
 * Forwards the nested item count to the controller, which defaults to 2.
 */
fun createPrefetchPolicy(
    nestedPrefetchItemCount: Int = 2
): PrefetchListener = NestedPrefetchController(nestedPrefetchItemCount)
