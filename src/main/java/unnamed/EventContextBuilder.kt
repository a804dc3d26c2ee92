/*
 * Base for producers that turn one self-describing event into context JSON entries.
 */
package unnamed

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

internal abstract class EventContextBuilder {
    abstract fun buildContexts(event: SelfDescribingEvent): List<SelfDescribingJson>
}
