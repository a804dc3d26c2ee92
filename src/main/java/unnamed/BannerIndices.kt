package unnamed

import kotlinx.serialization.Serializable

/**
 * The remote-config value that places banner ads in a result list: the list positions, e.g.
 * {"indices":[3,10,20]}.
 */
@Serializable
data class BannerIndices(val indices: List<Int>)
