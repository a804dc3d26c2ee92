/*
 * Defines a screen-end analytics event with a fixed schema and a new, empty payload on each read.
 */
package unnamed

import java.util.HashMap

class ScreenEndEvent :
    AnalyticsEvent5() {
    override val schema: String
        get() = "iglu:com.snowplowanalytics.mobile/screen_end/jsonschema/1-0-0"

    override val dataPayload: Map<String, Any>
        get() = HashMap()
}
