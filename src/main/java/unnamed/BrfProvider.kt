package unnamed

/**
 * Provides BRF data as a flow of results.
 */
interface BrfProvider {
    /**
     * Returns the BRF with the given [id], fetched according to the [fetchPolicy].
     */
    fun getBrf(
        id: String,
        fetchPolicy: FetchPolicy = FetchPolicy.CacheAndNetwork
    ): FlowSource<Result<BrfQuery.Data, BrfView>>
}
