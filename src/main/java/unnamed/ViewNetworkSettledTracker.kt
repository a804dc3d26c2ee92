/*
 * Measures how long after one view's creation its initial network resources finished, and reports
 * that as a metric. Start, stop and drop events update counters and a set of pending initial
 * resource ids. A start counts as initial only if the injected identifier validates it against the
 * view creation time. Each stop of a pending id raises the maximum duration if the new duration is
 * larger. A settled time exists only when a view was created and no initial id is pending. After
 * stop, resource events are ignored.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.rum.metric.networksettled.InitialResourceIdentifier
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger

internal class ViewNetworkSettledTracker(
    private val identifier: InitialResourceIdentifier,
    private val logger: InternalLogger
) {

    /**
     * Null until onViewCreated. While it is null, computeMaxDuration returns null and stopped
     * resources are not measured.
     */
    @Volatile
    private var viewCreatedNanos: Long? = null

    /**
     * Maximum duration across the initial resources stopped for this view, in nanoseconds
     * relative to the view creation.
     */
    @Volatile
    private var maxResourceDuration: Long? = null

    /**
     * Once this tracker stops, its settled time can no longer change, so the last value
     * computed by [resolveSettledTime] is returned from here.
     */
    @Volatile
    private var cachedSettledTime: Long? = null

    /**
     * Set only by stop and never reset. The three resource handlers check it and return early once
     * it is true.
     */
    @Volatile
    private var stopped: Boolean = false

    /**
     * Ids of initial resources that have started but have not yet stopped or been dropped. Any
     * entry left here blocks a settled time.
     */
    private val pendingResourceIds: HashSet<String> = hashSetOf()

    /**
     * Replaced as a whole by onViewCreated, so the tallies restart with each view creation.
     */
    @Volatile
    private var counters: ResourceCounters = ResourceCounters()

    /**
     * The reason is filled only when no duration was resolved. A duration of 120 gives a null
     * reason; a null duration gives the reason from the counters.
     */
    fun buildMetric(): NetworkSettledMetric {
        val settledTime = resolveSettledTime()
        return NetworkSettledMetric(
            duration = settledTime,
            initialResourcesClassification = classify(identifier),
            settledReason =
            if (settledTime == null) {
                counters.getSettledReason()
            } else {
                null
            }
        )
    }

    /**
     * While the tracker runs, each call recomputes and caches the result. stop computes nothing,
     * so afterwards this returns whatever the last earlier call cached, or null if none was made.
     */
    fun resolveSettledTime(): Long? {
        if (stopped) {
            return cachedSettledTime
        }

        cachedSettledTime = computeMaxDuration()
        return cachedSettledTime
    }

    /**
     * Returns null if no view exists or any id is pending. Otherwise it returns
     * maxResourceDuration, which is still null if no pending id ever stopped with a positive
     * duration.
     */
    private fun computeMaxDuration(): Long? {
        if (viewCreatedNanos == null) {
            logger.log(
                level = InternalLogger.Level.DEBUG,
                target = InternalLogger.Target.MAINTAINER,
                messageBuilder = NoViewCreatedMessage
            )
            return null
        }
        if (pendingResourceIds.isNotEmpty()) {
            logger.log(
                level = InternalLogger.Level.DEBUG,
                target = InternalLogger.Target.MAINTAINER,
                messageBuilder = NotAllStoppedMessage
            )
            return null
        }
        return maxResourceDuration
    }

    /**
     * Resets only the counters. Pending ids and the maximum duration carry over.
     */
    fun onViewCreated(eventTimestampInNanos: Long) {
        viewCreatedNanos = eventTimestampInNanos
        counters = ResourceCounters()
    }

    fun onResourceStarted(context: ResourceEvent) {
        if (stopped) {
            return
        }

        // Counts every start, initial or not, so getSettledReason can tell "no resources" from "no
        // initial resources".
        counters.startedCount.incrementAndGet()

        // If no view exists yet, the identifier receives a null view creation time.
        if (identifier.validate(
                NetworkSettledResourceContext(
                    resourceId = context.resourceId,
                    callingThreadStartNanos = context.eventCreatedAtNanos,
                    rumViewInstanceCreatedNanos = viewCreatedNanos
                )
            )
        ) {
            counters.initialCount.incrementAndGet()
            pendingResourceIds.add(context.resourceId)
        }
    }

    fun onResourceStopped(context: ResourceEvent) {
        if (stopped) {
            return
        }

        val viewCreationTimestampInNanos = viewCreatedNanos
        // An unset maximum is treated as 0, so the first positive duration replaces it. A zero or
        // negative duration leaves it null.
        val currentMaxResourceDuration = maxResourceDuration ?: 0L
        // The id is removed before the view check, so without a view it leaves the pending set
        // without being measured.
        val resourceIdWasPending = pendingResourceIds.remove(context.resourceId)

        // only initial resources of an already created view count towards the settled time
        if (viewCreationTimestampInNanos != null && resourceIdWasPending) {
            counters.stoppedCount.incrementAndGet()

            // Example: view created at 1,000,000 ns and resource stopped at 4,500,000 ns gives
            // 3,500,000 ns.
            val resourceDurationInNanos =
                context.eventCreatedAtNanos - viewCreationTimestampInNanos
            if (resourceDurationInNanos > currentMaxResourceDuration) {
                maxResourceDuration = resourceDurationInNanos
            }
        }
    }

    fun onResourceDropped(resourceId: String) {
        if (stopped) {
            return
        }

        // Counts every drop, including ids that were never pending or were already removed.
        counters.droppedCount.incrementAndGet()

        pendingResourceIds.remove(resourceId)
    }

    fun stop() {
        stopped = true
        pendingResourceIds.clear()
    }

    @Suppress("MaxLineLength")
    private object NoViewCreatedMessage : (() -> String) {
        override fun invoke(): String = "[ViewNetworkSettledMetric] There was no view created yet for this resource"
    }

    @Suppress("MaxLineLength")
    private object NotAllStoppedMessage : (() -> String) {
        override fun invoke(): String = "[ViewNetworkSettledMetric] Not all the initial resources were stopped for this view"
    }

    companion object {
        /**
         * Per-view tallies compared by getSettledReason. Each one only grows until the whole
         * object is replaced.
         */
        internal class ResourceCounters(
            val startedCount: AtomicInteger = AtomicInteger(),
            val initialCount: AtomicInteger = AtomicInteger(),
            val stoppedCount: AtomicInteger = AtomicInteger(),
            val droppedCount: AtomicInteger = AtomicInteger()
        ) {
            /**
             * The checks run in order. With started 5, initial 3, stopped 1 and dropped 1, 3 > 2
             * gives NOT_SETTLED_YET; with stopped 2 and dropped 1 the result falls to UNKNOWN.
             */
            @Suppress("ComplexMethod")
            fun getSettledReason(): com.datadog.android.rum.internal.metric.a.b {
                val started = startedCount.get()
                val initial = initialCount.get()
                val dropped = droppedCount.get()
                val stopped = stoppedCount.get()
                return when {
                    started == 0 -> com.datadog.android.rum.internal.metric.a.b.NO_RESOURCES
                    initial == 0 -> com.datadog.android.rum.internal.metric.a.b.NO_INITIAL_RESOURCES
                    initial > dropped + stopped -> com.datadog.android.rum.internal.metric.a.b.NOT_SETTLED_YET
                    else -> com.datadog.android.rum.internal.metric.a.b.UNKNOWN
                }
            }
        }

        fun classify(identifier: InitialResourceIdentifier) = classifyResource(identifier)

        /**
         * Only a TimeThresholdIdentifier is split by whether it uses its default threshold. Any
         * other identifier type maps to CUSTOM.
         */
        fun classifyResource(identifier: InitialResourceIdentifier): InitialResourceType {
            return when (identifier) {
                is TimeThresholdIdentifier ->
                    if (identifier.isDefaultThreshold()) {
                        InitialResourceType.TIME_BASED_DEFAULT
                    } else {
                        InitialResourceType.TIME_BASED_CUSTOM
                    }
                else -> InitialResourceType.CUSTOM
            }
        }
    }
}
