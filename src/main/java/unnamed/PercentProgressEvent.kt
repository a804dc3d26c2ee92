/*
 * Analytics event with the percent_progress schema, whose payload maps percentProgress to a value
 * that may be null.
 */
package unnamed

public class PercentProgressEvent(
    val percentProgress: Int?,
) : AnalyticsEvent5() {

    override val schema: String
        get() = SchemaRegistry.fieldName("percent_progress")

    override val dataPayload: kotlin.collections.Map<kotlin.String, kotlin.Any?>
        get() = mapOf(Pairs.of("percentProgress", percentProgress))
}
