/*
 * Pairs an identifier with a Snowplow `GlobalContext` for entity configuration.
 */
package unnamed

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext

class SnowplowGlobalContextEntities(
    override val identifier: String,
    val globalContext: GlobalContext
) : Identifiable2, EntitiesProvider {

    /**
     * The method reference defers `generateContexts`, running it each time the closure is called,
     * not once here.
     */
    override fun getEntitiesConfiguration(): TrackingContext = TrackingContext(
        closure = globalContext::generateContexts
    )
}
