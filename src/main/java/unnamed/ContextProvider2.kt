/*
 * Contract for resolving features, forwarding events and giving a context paired with a callback
 * that grants EventWriter access.
 */
package unnamed

internal interface ContextProvider2 {

    val rootScope: KeyValueStore2

    fun <T : Feature> resolve(): T

    fun onEvent(event: Any)

    fun withWriteContext(
        withFeatureContexts: Set<String> = emptySet(),
        callback: (DatadogContext, ((EventWriter) -> Unit) -> Unit) -> Unit
    )

    fun createFeatureContext(withFeatureContexts: Set<String>): Pair<DatadogContext,
        ((EventWriter) -> Unit) -> Unit>

}
