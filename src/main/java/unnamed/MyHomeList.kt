package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the My Home list, the screen under a home's detail screen.
 */
@Serializable
data object MyHomeList
