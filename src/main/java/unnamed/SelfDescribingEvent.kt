/*
 * Builds a Snowplow self-describing event either from an existing SelfDescribingJson or from a
 * schema plus payload, keeping the schema, data map and JSON wrapper in step.
 */
package unnamed

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

class SelfDescribingEvent : SelfDescribingBase {

    override val dataPayload: Map<String, Any?>

    override val schema: String

    val json: SelfDescribingJson

    constructor(eventData: SelfDescribingJson) {
        val map = eventData.map
        // If the data or schema entry is missing or has another type, the cast throws here.
        this.dataPayload = map["data"] as Map<String, Any?>
        this.schema = map["schema"] as String
        this.json = eventData
    }

    constructor(schema: String, payload: Map<String, Any?>) {
        this.schema = schema
        this.dataPayload = payload
        json = SelfDescribingJson(schema, payload)
    }
}
