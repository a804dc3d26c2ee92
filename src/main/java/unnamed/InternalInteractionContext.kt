/*
 * Bundles a view id, an action event's action type and a creation time in nanoseconds.
 */
package unnamed

import com.datadog.android.rum.model.ActionEvent

public data class InternalInteractionContext(
    public val viewId: String,
    public val actionType: ActionEvent.ActionEventActionType,
    public val eventCreatedAtNanos: Long,
)
