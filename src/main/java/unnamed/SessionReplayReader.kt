/*
 * Reads session replay data for one view from the Datadog context's "session-replay" feature
 * entry, keyed by view id. Any missing level or value of the wrong type gives false or 0.
 */
package unnamed

internal class SessionReplayReader {

    fun hasReplay(
        datadogContext: DatadogContext,
        viewId: String
    ): Boolean = datadogContext.featuresContext[featureName]
        ?.get(viewId)
        ?.let { it as? Map<String, Any?> }
        ?.get(HAS_REPLAY_KEY)
        ?.let { it as? Boolean }
        ?: false

    fun recordsCount(
        datadogContext: DatadogContext,
        viewId: String
    ): Long = datadogContext.featuresContext[featureName]
        ?.get(viewId)
        ?.let { it as? Map<String, Any?> }
        ?.get(RECORDS_COUNT_KEY)
        ?.let { it as? Long }
        ?: 0L

    companion object {
        internal const val featureName = "session-replay"
        internal const val HAS_REPLAY_KEY = "has_replay"
        internal const val RECORDS_COUNT_KEY = "records_count"
    }
}
