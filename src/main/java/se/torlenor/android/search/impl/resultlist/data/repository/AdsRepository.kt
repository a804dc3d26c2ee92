/*
 * Builds a stream of ad placement settings for a search result list, which differ by search kind
 * (for sale, upcoming or sold). It reads three feature config streams: banner positions decoded
 * from JSON, one native ad position parsed as an integer, and targeting parameters shared by every
 * kind. adsConfig merges their latest values with a fixed ad unit picked by the search kind. A
 * missing config becomes an empty list, null or an empty map, but a banner value that fails to
 * decode throws.
 */
package se.torlenor.android.search.impl.resultlist.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.featureconfig.FeatureConfigKeys
import unnamed.AdsConfig
import unnamed.ApiException
import unnamed.BannerIndices
import unnamed.SortedSearchType

@Singleton
class AdsRepository @Inject constructor(
    private val featureConfigManager: FeatureConfigManager,
    private val json: Json,
) {
    companion object {
        private const val AD_UNIT_FOR_SALE = "ma_p_search"
        private const val AD_UNIT_UPCOMING = "ma_p_search_upcoming"
        private const val AD_UNIT_SOLD = "ma_p_search_sold"
    }

    /**
     * Each search kind reads its own config key. A null config gives an empty list, meaning no
     * banner positions, instead of an error.
     */
    private fun bannerAdIndicesFlow(searchType: SortedSearchType): Flow<List<Int>> =
        when (searchType) {
            is SortedSearchType.ForSale -> featureConfigManager
                .getFeatureConfig(FeatureConfigKeys.PROPERTY_LIST_MOBILE_AD_INDICES)
                .map { config -> config?.let { decodeBannerAdIndices(it.value) } ?: emptyList() }

            is SortedSearchType.Upcoming -> featureConfigManager
                .getFeatureConfig(FeatureConfigKeys.UPCOMING_PROPERTY_LIST_MOBILE_AD_INDICES)
                .map { config -> config?.let { decodeBannerAdIndices(it.value) } ?: emptyList() }

            is SortedSearchType.Sold -> featureConfigManager
                .getFeatureConfig(FeatureConfigKeys.SOLD_PROPERTY_LIST_MOBILE_AD_INDICES)
                .map { config -> config?.let { decodeBannerAdIndices(it.value) } ?: emptyList() }
        }

    /**
     * Each value is split on commas with no trimming, so "a,b" becomes ["a", "b"] and "a, b" keeps
     * the leading space in " b".
     */
    private fun debugTargetingFlow(): Flow<Map<String, List<String>>> = featureConfigManager
        .getFeatureConfig(FeatureConfigKeys.AD_TARGETING_PARAMS)
        .map { config ->
            config?.map
                ?.mapValues { (_, value) -> value.split(",") }
                ?: emptyMap()
        }

    @Suppress("TooGenericExceptionCaught")
    private fun decodeBannerAdIndices(jsonString: String): List<Int> = try {
        // Any failure here, whether malformed JSON or a shape BannerIndices does not accept, is
        // rethrown as ApiException without the original cause. Because this runs inside map, the
        // exception ends the collecting flow.
        with(json) { decodeFromString<BannerIndices>(jsonString).indices.toList() }
    } catch (e: Exception) {
        throw ApiException("The string value could not be parsed to JSON")
    }

    /**
     * toIntOrNull turns a missing or non-numeric value into null rather than failing, so "5" gives
     * 5 and "five" gives null.
     */
    private fun nativeAdIndexFlow(searchType: SortedSearchType): Flow<Int?> =
        when (searchType) {
            is SortedSearchType.ForSale -> featureConfigManager
                .getFeatureConfig(FeatureConfigKeys.PROPERTY_LIST_NATIVE_AD_INDEX)
                .map { config -> config?.value?.toIntOrNull() }

            is SortedSearchType.Upcoming -> featureConfigManager
                .getFeatureConfig(FeatureConfigKeys.UPCOMING_PROPERTY_LIST_NATIVE_AD_INDEX)
                .map { config -> config?.value?.toIntOrNull() }

            is SortedSearchType.Sold -> featureConfigManager
                .getFeatureConfig(FeatureConfigKeys.SOLD_PROPERTY_LIST_NATIVE_AD_INDEX)
                .map { config -> config?.value?.toIntOrNull() }
        }

    /**
     * combine waits until all three flows have emitted before the first AdsConfig. After that it
     * emits again whenever any one of them changes, reusing the latest values of the other two.
     */
    fun adsConfig(searchType: SortedSearchType): Flow<AdsConfig> =
        combine(
            bannerAdIndicesFlow(searchType),
            nativeAdIndexFlow(searchType),
            debugTargetingFlow(),
        ) { bannerAdIndices, nativeAdIndex, debugTargeting ->
            val adUnit = when (searchType) {
                is SortedSearchType.ForSale -> AD_UNIT_FOR_SALE
                is SortedSearchType.Upcoming -> AD_UNIT_UPCOMING
                is SortedSearchType.Sold -> AD_UNIT_SOLD
            }
            AdsConfig(
                bannerAdIndices = bannerAdIndices,
                nativeAdIndex = nativeAdIndex,
                adUnit = adUnit,
                debugTargeting = debugTargeting,
            )
        }
}
