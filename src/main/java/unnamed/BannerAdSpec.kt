package unnamed

import java.util.UUID

/**
 * @param debugTargeting targeting key-value pairs, each key mapped to a list of values
 * @param id unique id for the ad, a random UUID by default
 */
data class BannerAdSpec(
    val adUnit: String,
    val adTargeting: String?,
    val debugTargeting: Map<String, List<String>>,
    val position: Int,
    val id: String = UUID.randomUUID().toString(),
)
