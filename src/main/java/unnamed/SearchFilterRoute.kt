package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the search filter screen.
 */
@Serializable
data object SearchFilterRoute
