/*
 * Inserts banner and native ad items into a mutable list of result items. populateAds walks the
 * configured banner positions and turns each into a list index with calculateAdPositionInList. For
 * each slot it then reports a native-ad position through a callback, inserts a NativeAdsItem of
 * articles, or inserts a BannerAdItem. Banner targeting uses ad sizes read from integer resources
 * and filtered to the screen. Each insertion grows the list, so later positions are computed
 * against the list as already changed.
 */
package se.torlenor.android.resultlist.ads

import android.annotation.SuppressLint
import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.AdSize
import kotlin.jvm.JvmStatic
import se.torlenor.android.domain.models.ListItem
import nativead.NativeAdsItem
import placeholder.PlaceholderAdItem
import populator.AdsPopulator
import se.torlenor.android.R.integer as FilterIntegerResources
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.domain.dtos.Article
import se.torlenor.android.domain.dtos.Listing2
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.resultlist.ui.bannerad.BannerAdItem
import soldbyus.SoldByUsUiModel
import targeting.BannerAdRequest
import targeting.TargetingParams

/**
 * The ads view model implementation.
 */
class AdsViewModelImpl(val resources: Resources, val debugOptions: DebugOptions) : AdsPopulator {

    companion object {
        const val MIN_RECOMMENDATION_POSITION = 27

        /**
         * The width and height of the filler ad size.
         */
        const val FILLER_AD_SIZE = 1

        /**
         * Filters the given [adSizes] by the display size.
         *
         * @return The filtered advertising sizes.
         */
        @JvmStatic
        fun filterInvalidAdSizes(resources: Resources, adSizes: List<AdSize>): List<AdSize> {
            // Converts pixels to dp by dividing by density and truncating; for example, 1080 px at
            // density 2.625 gives 411 dp.
            val displayMetrics = resources.displayMetrics
            val dpWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            val dpHeight = (displayMetrics.heightPixels / displayMetrics.density).toInt()
            // A size must be strictly smaller than the screen in both dimensions, so a size equal
            // to the screen width is dropped.
            return adSizes.filter { adSize ->
                adSize.width < dpWidth && adSize.height < dpHeight
            }
        }
    }

    @SuppressLint("VisibleForTests")
    private fun createMobileAdSizes(): List<AdSize> {
        // The candidates are three resource-defined sizes plus a 1x1 filler, and any of them that
        // doesn't fit the screen is removed.
        return listOf(
            AdSize(resources.getInteger(FilterIntegerResources.mobile_ad_width_tablet), resources.getInteger(FilterIntegerResources.mobile_ad_height_tablet)),
            AdSize(resources.getInteger(FilterIntegerResources.mobile_ad_width_tablet_2), resources.getInteger(FilterIntegerResources.mobile_ad_height_tablet_2)),
            AdSize(resources.getInteger(FilterIntegerResources.mobile_ad_width), resources.getInteger(FilterIntegerResources.mobile_ad_height)),
            AdSize(FILLER_AD_SIZE, FILLER_AD_SIZE)
        ).let {
            filterInvalidAdSizes(resources, it)
        }
    }

    private fun createTargetingParams(bannerAdPosition: Int, adTargeting: String?, adUnit: String, torlenorBuildConfigProvider: BuildConfigProvider): TargetingParams? {
        // A negative position gives null, and populateBannerAds then inserts nothing.
        return if (bannerAdPosition >= 0) {
            TargetingParams.builder.build(adUnit, resources, TargetingParams.builder.targetingOf(adTargeting), debugOptions.adTargetingParams, createMobileAdSizes(), bannerAdPosition, torlenorBuildConfigProvider)
        } else {
            null
        }
    }

    @VisibleForTesting
    fun calculateAdPositionInList(items: List<ListItem>, zeroBasedBannerAdIndex: Int): Int {
        // Only ad and listing items are counted. For example, with items [other, listing, listing]
        // and index 1, the second listing sits at list index 2, so the method returns 3 and the ad
        // goes after it.
        items.withIndex().filter {
            it.value is NativeAdsItem ||
                it.value is BannerAdItem ||
                it.value is PlaceholderAdItem ||
                it.value is Listing2 ||
                it.value is ListingSearch
        }.forEachIndexed { index, indexedValue ->
            if (index == zeroBasedBannerAdIndex) {
                return indexedValue.index + 1
            }
        }
        // The result is -1 when there are too few counted items, which includes an empty list or a
        // negative index.
        return -1
    }

    /**
     * Populates the list with ads.
     *
     * @param items                 The list of adapter items
     * @param batchOffset           The search offset
     * @param adTargeting           The ad targeting configuration
     * @param adUnit                The adUnit as a string
     * @param bannerAdIndices       The banner ad positions
     * @param sbuIndex              The SoldByUs substitution index
     * @param articles              List of Article objects
     * @param onArticleClicked      The article click callback
     * @param onPopulateNativeAds   Called with the position for the native ads
     */
    @VisibleForTesting
    override fun populateAds(
        items: MutableList<ListItem>,
        batchOffset: Int,
        adTargeting: String?,
        adUnit: String,
        bannerAdIndices: IntArray,
        sbuIndex: Int?,
        articles: List<Article>,
        onArticleClicked: (Article, Int) -> Unit,
        onPopulateNativeAds: (Int) -> Unit,
        soldByUsAvailable: Boolean,
        buildConfigProvider: BuildConfigProvider
    ) {
        val adjustedOffset = if (batchOffset < 0) 0 else batchOffset
        // The index is the slot's order in bannerAdIndices, and its value is a one-based publisher
        // position, hence the minus one.
        bannerAdIndices.withIndex().forEach { (index, bannerPositionForPublisher) ->
            val calculateAdPositionInList = calculateAdPositionInList(items, bannerPositionForPublisher - 1)
            // On the first batch with SoldByUs available, the slot just before sbuIndex is handed
            // to the caller as a native-ad position instead of being filled here.
            if (adjustedOffset == 0 && sbuIndex != null && index == sbuIndex - 1 && soldByUsAvailable) {
                val itemIndex = items
                    .indexOfFirst { it is PlaceholderAdItem }

                // Falls back to the calculated ad position when no placeholder is found in the first 28 items
                if (itemIndex in 0..27) {
                    onPopulateNativeAds(itemIndex)
                }
                else {
                    // This can be -1 when the slot lies beyond the counted items.
                    onPopulateNativeAds(calculateAdPositionInList)
                }
            } else if (articles.isNotEmpty() && sbuIndex != null && index == sbuIndex && soldByUsAvailable) {
                populateNativeAds(items, articles, calculateAdPositionInList)
            } else if (articles.isNotEmpty() && sbuIndex != null && index == sbuIndex - 1 && !soldByUsAvailable) {
                populateNativeAds(items, articles, calculateAdPositionInList)
            } else {
                // Every other slot becomes a banner, and the slot is skipped when its position
                // could not be resolved.
                if (calculateAdPositionInList >= 0) {
                    populateBannerAds(items, index, calculateAdPositionInList, adTargeting, adUnit, buildConfigProvider)
                }
            }
        }

        // With no SoldByUs item this is -2, and with one at index 0 it is -1; in both cases
        // getOrNull returns null, so nothing is removed.
        val lastPlaceholderAdPosition = items.indexOfFirst { it is SoldByUsUiModel } -1

        // Removes a banner ad placed right before the SoldByUs item
        if (items.getOrNull(lastPlaceholderAdPosition) is BannerAdItem) {
            items.removeAt(lastPlaceholderAdPosition)
        }
    }

    @VisibleForTesting
    fun populateBannerAds(items: MutableList<ListItem>, position: Int, bannerAdIndex: Int, adTargeting: String?, adUnit: String, torlenorBuildConfigProvider: BuildConfigProvider) {
        // The one-based slot number is used as the targeting position, so the first configured
        // slot gets position 1.
        val targetingParams = createTargetingParams(position + 1, adTargeting, adUnit, torlenorBuildConfigProvider)
        targetingParams?.let {
            val bannerAdRequest = BannerAdRequest(
                targetingParams = targetingParams
            )

            with(items) {
                add(bannerAdIndex, BannerAdItem(bannerAdRequest))
            }
        }
    }

    @VisibleForTesting
    fun populateNativeAds(items: MutableList<ListItem>, articles: List<Article>?, defaultIndex: Int): Unit? {
        // A null article list leaves items untouched and returns null, while any non-null list,
        // even an empty one, becomes a single NativeAdsItem.
        return articles?.let { listingGridItems ->
            with(items) {
                // -1 or an index past the end appends; for example, defaultIndex 5 on a list of
                // size 3 inserts at 3.
                val index = when {
                    (defaultIndex > size || defaultIndex == -1) -> size
                    else -> defaultIndex
                }

                add(index, NativeAdsItem(listingGridItems))
            }
            Unit
        }
    }
}
