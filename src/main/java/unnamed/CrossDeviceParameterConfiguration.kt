/*
 * Immutable per-parameter switches plus an optional reason; sessionId and sourceId default to
 * true, the others to false.
 */
package unnamed

data class CrossDeviceParameterConfiguration(
    val sessionId: Boolean = true,
    val subjectUserId: Boolean = false,
    val sourceId: Boolean = true,
    val sourcePlatform: Boolean = false,
    val reason: String? = null
)
