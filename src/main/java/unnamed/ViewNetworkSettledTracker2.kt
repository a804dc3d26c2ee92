/*
 * Measures how long after the last qualifying user action on the previous view a new view was
 * created. When no duration can be given, it reports a reason instead. onActionRecorded and
 * recordViewCreated fill two insertion-ordered maps keyed by view id, and both are trimmed to four
 * entries. createSettledMetric reads these maps, taking the previous view to be the key just
 * before the current one in creation order. The LastInteractionIdentifier decides whether an
 * action counts; when it is null, nothing is recorded and the metric reports DISABLED.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import com.datadog.android.rum.internal.metric.a
import com.datadog.android.rum.metric.interactiontonextview.LastInteractionIdentifier
import com.datadog.android.rum.metric.interactiontonextview.TimeBasedInteractionIdentifier
import com.datadog.android.compose.InteractionType

internal class ViewNetworkSettledTracker2(
    private val internalLogger: InternalLogger,
    private val ingestionValidator: ContextPredicate = UserActionFilter(),
    private val lastInteractionIdentifier: LastInteractionIdentifier? = TimeBasedInteractionIdentifier(),
) {
    // The latest accepted action per view id and the creation timestamp per view id.
    // Using LinkedHashMap allows us to maintain insertion order for trimming.
    private val recentActions = LinkedHashMap<String, InternalInteractionContext>()
    /**
     * Insertion order here decides which view counts as previous. Putting an existing key again
     * keeps its old position in a LinkedHashMap.
     */
    private val viewTimestamps = LinkedHashMap<String, Long>()

    fun onActionRecorded(actionEventsContext: InternalInteractionContext) {
        if (lastInteractionIdentifier == null) return
        // Only actions passing ingestionValidator are stored. A later accepted action on the same
        // view replaces the earlier one but keeps that view's original position.
        if (ingestionValidator.matches(actionEventsContext)) {
            recentActions[actionEventsContext.viewId] = actionEventsContext
        }
        trimHistory()
    }

    fun recordViewCreated(viewId: String, timestampNanos: Long) {
        if (lastInteractionIdentifier == null) return
        // Timestamps are in nanoseconds and are compared directly against each action's
        // eventCreatedAtNanos.
        viewTimestamps[viewId] = timestampNanos
        trimHistory()
    }

    // Keeps at most 4 entries in each map, dropping the oldest first.
    private fun trimHistory() {
        // Oldest means earliest inserted, so a view id updated recently can still be dropped
        // before newer ids. Once a view is dropped, the view after it has no previous view.
        while (recentActions.size > 4) {
            recentActions.entries.remove(recentActions.entries.first())
        }
        while (viewTimestamps.size > 4) {
            viewTimestamps.remove(viewTimestamps.keys.first())
        }
    }

    fun createSettledMetric(viewId: String): ViewNetworkSettledMetric {
        val settledTime = getSettledTime(viewId)
        // DISABLED is reported only when no identifier is configured; otherwise the identifier's
        // kind picks the type.
        val interactionType = lastInteractionIdentifier?.let { mapInteractionType(it) }
            ?: InteractionType.DISABLED
        return ViewNetworkSettledMetric(
            duration = settledTime,
            interactionType = interactionType,
            reason = if (settledTime == null) {
                // A reason is computed only when no duration was found, so a found duration always
                // comes with a null reason.
                getMetricReason(viewId)
            } else {
                null
            }
        )
    }

    private fun getViewCreatedTimestamp(viewId: String): Long? {
        val timestamp = viewTimestamps[viewId]
        // A missing timestamp means the view was never recorded or has been trimmed away. The
        // warning is logged on each lookup, and both getSettledTime and getMetricReason perform
        // one.
        if (timestamp == null) {
            internalLogger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.MAINTAINER,
                { "[ViewNetworkSettledMetric] The view was not yet created for this viewId:$viewId" }
            )
        }
        return timestamp
    }

    private fun getSettledTime(viewId: String): Long? {
        trimHistory()
        val viewCreatedTimestamp = getViewCreatedTimestamp(viewId)

        viewCreatedTimestamp?.let { timestamp ->
            val previousViewId = getPreviousViewId(viewId)
            previousViewId?.let { id ->
                // We search recentActions based on the PREVIOUS view ID
                val actionContext = findEligibleAction(id, timestamp)

                actionContext?.let {
                    // For example, a view created at 5000 ns after an action at 3000 ns gives a
                    // duration of 2000 ns.
                    val diff = timestamp - it.eventCreatedAtNanos
                    if (diff > 0) {
                        // This returns from getSettledTime itself, not only from the enclosing
                        // let.
                        return diff
                    } else {
                        // A zero or negative difference means the action was stamped at or after
                        // the view's creation, so no duration is returned.
                        internalLogger.log(
                            InternalLogger.Level.WARN,
                            InternalLogger.Target.MAINTAINER,
                            { "[ViewNetworkSettledMetric] The difference between the last interaction and the current view is negative for viewId:$viewId" }
                        )
                    }
                }
            }
        }

        return null
    }

    private fun getMetricReason(viewId: String): a.a_2 {
        // This is checked first, so a disabled tracker reports DISABLED instead of the UNKNOWN its
        // unrecorded timestamps would otherwise produce.
        if (lastInteractionIdentifier == null) return a.a_2.DISABLED

        val currentViewTimestamp = getViewCreatedTimestamp(viewId) ?: return a.a_2.UNKNOWN
        val previousViewId = getPreviousViewId(viewId) ?: return a.a_2.NO_PREVIOUS_VIEW

        // Check if we have ANY actions for the previous view
        if (recentActions[previousViewId] == null) {
            // No accepted action is stored for the previous view, whether none was recorded or it
            // was trimmed.
            return a.a_2.NO_ACTION
        }

        // Check if we have an ELIGIBLE action
        val action = findEligibleAction(previousViewId, currentViewTimestamp)

        if (action == null) {
            // An action exists, but the identifier rejected it against the current view's creation
            // time.
            return a.a_2.NO_ELIGIBLE_ACTION
        }

        // This is reached when an eligible action exists yet no duration came out, such as when
        // the difference is not positive.
        return a.a_2.UNKNOWN
    }

    private fun getPreviousViewId(viewId: String): String? {
        // For keys [A, B, C], viewId C has index 2, so B is returned. For the first key, index -1
        // gives null, and an unknown id gives -2, which is also null.
        return viewTimestamps.keys.elementAtOrNull(viewTimestamps.keys.indexOf(viewId) - 1)
    }

    /*
     * Helper to find the last action of the PREVIOUS view.
     * We check the map for the specific previous ID.
     */
    private fun findEligibleAction(previousViewId: String, currentViewCreatedTimestamp: Long): InternalInteractionContext? {
        // Without an identifier, no action is ever eligible.
        val validator = lastInteractionIdentifier ?: return null
        val action = recentActions[previousViewId] ?: return null

        // The snapshot pairs the action's time and type with the next view's creation time, and
        // the identifier judges eligibility from it.
        val actionSnapshot = createActionSnapshot(action, currentViewCreatedTimestamp)

        return if (validator.validate(actionSnapshot)) {
            action
        } else {
            null
        }
    }

    companion object {

        private fun mapInteractionType(identifier: LastInteractionIdentifier): InteractionType {
            // Any identifier that is not a TimeBasedInteractionIdentifier maps to CUSTOM, whatever
            // its settings.
            return if (identifier is TimeBasedInteractionIdentifier) {
                if (identifier.hasDefaultThreshold()) {
                    InteractionType.TIME_BASED_DEFAULT
                } else {
                    InteractionType.TIME_BASED_CUSTOM
                }
            } else {
                InteractionType.CUSTOM
            }
        }

        private fun createActionSnapshot(
            actionEventsContext: InternalInteractionContext,
            currentViewCreatedTimestamp: Long
        ): ActionSnapshot {
            return ActionSnapshot(
                actionType = actionEventsContext.actionType,
                lastInteractionTime = actionEventsContext.eventCreatedAtNanos,
                nextViewCreateTime = currentViewCreatedTimestamp
            )
        }
    }
}
