/*
 * Holds ad placement settings: banner positions, an optional native-ad position, the ad unit and
 * debug targeting values.
 */
package unnamed

data class AdsConfig(
    val bannerAdIndices: List<Int>,
    val nativeAdIndex: Int?,
    val adUnit: String,
    val debugTargeting: Map<String, List<String>>,
)
