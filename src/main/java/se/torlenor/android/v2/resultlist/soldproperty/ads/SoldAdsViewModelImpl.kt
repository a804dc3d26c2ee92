/*
 * Inserts banner ad items into a sold-property list at indices read from remote config.
 * populateAds walks those indices, skipping every one on big screens and any index at or past the
 * current list size. Each kept index goes to populateBannerAds with a position that starts at 1.
 * That method builds targeting params and inserts a BannerAdItem, and each insert shifts the later
 * items.
 */
package se.torlenor.android.v2.resultlist.soldproperty.ads

import android.app.Application

import androidx.annotation.VisibleForTesting

import com.google.android.gms.ads.AdSize

import se.torlenor.android.R
import se.torlenor.android.bannerad.BannerAd
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.consent.ConsentSettingsRepository
import se.torlenor.android.core.debug.DebugOptions
import se.torlenor.android.core.models.TargetingParams
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdItem

class SoldAdsViewModelImpl(
    val app: Application,
    val debugOptions: DebugOptions,
    val remoteConfigManager: RemoteConfigManager,
    val consentSettingsRepository: ConsentSettingsRepository
) : SoldAdsViewModel {

    /**
     * Builds the candidate sizes, the 320x320 mobile size from resources plus a 1x1 size, and
     * passes both through BannerAd.filterInvalidAdSizes.
     */
    private fun createMobileAdSizes() =
        mutableListOf<AdSize>().apply {
            add(
                AdSize(
                    app.resources.getInteger(R.integer.mobile_ad_320x320_width),
                    app.resources.getInteger(R.integer.mobile_ad_320x320_height)
                )
            )
            add(AdSize(1, 1))
        }.let {
            val resources = app.resources
            BannerAd.filterInvalidAdSizes(resources, it)
        }

    /**
     * A negative position returns null, so no ad is inserted; populateBannerAds passes i + 1,
     * which is at least 1 for the positions that populateAds produces.
     */
    private fun createTargetingParams(bannerAdPosition: Int, adTargeting: String?): TargetingParams? =
        if (bannerAdPosition >= 0) {
            TargetingParams.createTargetingParams(
                app.resources.getString(R.string.ad_unit_ma_p_search_sold),
                app.resources,
                TargetingParams.mapTargeting(adTargeting),
                debugOptions.adTargetingParams,
                createMobileAdSizes(),
                bannerAdPosition
            )
        } else {
            null
        }

    @VisibleForTesting
    override fun populateAds(items: MutableList<ListItem>, adTargeting: String?) {
        // Counts every configured index, including skipped ones, so each index keeps a fixed
        // position. For example, indices [3, 50] on a 10-item list give index 3 position 1, and
        // index 50 is skipped.
        var bannerAdPosition: Int = 0
        remoteConfigManager.getSoldPropertyListBannerAdIndices().forEach { bannerAdIndex ->
            if (!app.resources.getBoolean(R.bool.is_big_screen) && bannerAdIndex < items.size) {
                populateBannerAds(items, bannerAdPosition, bannerAdIndex, adTargeting)
            }
            ++bannerAdPosition
        }
    }

    @VisibleForTesting
    fun populateBannerAds(items: MutableList<ListItem>, i: Int, bannerAdIndex: Int, adTargeting: String?) {
        createTargetingParams(i + 1, adTargeting)
            ?.also { targetingParams ->
                val areEqual = consentSettingsRepository.personalizedAds == true

                val bannerAd = BannerAd(
                    targetingParams = targetingParams,
                    showPersonalizedAds = areEqual
                )
                items.add(bannerAdIndex, BannerAdItem(bannerAd))
            }
    }
}
