package unnamed

/**
 * A diagnostics client that records metrics, events and tags.
 */
interface DiagnosticsClient {

    /**
     * Increments the value of a metric.
     */
    fun increment(
        name: String,
        size: Long = 1L,
    )

    /**
     * The value is nullable. What a null tag means is up to the implementation.
     */
    fun setTag(name: String, value: String?)

    /**
     * Records an event with the given properties.
     */
    fun recordEvent(
        name: String,
        properties: Map<String, Any?>,
    )
}
