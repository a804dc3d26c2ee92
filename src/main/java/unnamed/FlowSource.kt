package unnamed

/**
 * Suspending source that pushes T values into a collector of T or a supertype.
 */
interface FlowSource<out T> {
    suspend fun collect(collector: FlowSourceCollector<in T>)
}
