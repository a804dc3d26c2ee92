/*
 * Analytics event that uses the ping schema and carries an empty data payload.
 */
package unnamed

class PingEvent : AnalyticsEvent() {
    override fun getSchema(): String {
        return SchemaRegistry.schemaFor("ping")
    }

    override fun getDataPayload(): Map<String, Any> {
        return mapOf()
    }
}
