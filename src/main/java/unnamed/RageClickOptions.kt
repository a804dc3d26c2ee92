/*
 * Configuration holding one enabled flag, which defaults to true.
 */
package unnamed

data class RageClickOptions(
    val enabled: Boolean = true,
)
