/*
 * Contract for an event carrying a name, a schema and SelfDescribingJson entities.
 */
package unnamed

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

interface SelfDescribingEvent2 {
  val name: String
  val schema: String
  val entities: List<SelfDescribingJson>
}
