/*
 * Contract for the predefined UI's four actions, each returning a PredefinedUIResponse. Deny and
 * save also receive the user's per-item decisions.
 */
package unnamed

import com.usercentrics.sdk.ui.PredefinedUIResponse

public interface PredefinedUiActions {
    public fun acceptAll(fromLayer: FromLayer): PredefinedUIResponse
    public fun denyAll(fromLayer: FromLayer, userDecisions: List<PredefinedUIDecision>): PredefinedUIResponse
    public fun save(fromLayer: FromLayer, userDecisions: List<PredefinedUIDecision>): PredefinedUIResponse
    public fun close(): PredefinedUIResponse
}
