package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the user profile screen.
 */
@Serializable
data object ProfileRoute
