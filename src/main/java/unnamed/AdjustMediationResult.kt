/*
 * Immutable value pairing a name with whether it was mediated.
 */
package unnamed

data class AdjustMediationResult(
    val name: String,
    val mediated: Boolean
)
