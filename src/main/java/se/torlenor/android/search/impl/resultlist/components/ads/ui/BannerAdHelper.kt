/*
 * Builds a banner ad for a spec and keeps it across recompositions. The window size in pixels is
 * converted to whole dp, the ad sizes that fit are picked from integer resources, and the
 * targeting combines the spec with the ad state's app version and test flag. The ad is rebuilt
 * only when the spec id, the ad state or the dp size changes.
 */
package se.torlenor.android.search.impl.resultlist.components.ads.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalWindowInfo
import com.google.android.gms.ads.AdSize
import unnamed.BannerAd
import unnamed.BannerAdSpec
import unnamed.BannerAdState
import se.torlenor.android.R
import unnamed.TargetingParams

/**
 * Used as both width and height of the filler size, so it survives the filter only when the
 * container is more than 1 dp in both directions.
 */
const val FILLER_AD_SIZE = 1

/**
 * Composable that remembers a [BannerAd] for [spec], offering only the ad sizes
 * that fit the window's container (measured in dp).
 */
@Composable
fun materializeBannerAd(spec: BannerAdSpec, adState: BannerAdState) : BannerAd {
    val resources = LocalResources.current
    val windowInfo = LocalWindowInfo.current
    val containerSize = windowInfo.containerSize
    val density = LocalDensity.current
    // toInt() truncates, so 1080 px at density 2.625 gives 411.43 dp, which becomes 411.
    val screenWidthDp = with(density) { containerSize.width.toDp().value.toInt() }
    val screenHeightDp = with(density) { containerSize.height.toDp().value.toInt() }

    val key = spec.id

    // Keyed on spec.id rather than the whole spec, so a change to other spec fields alone doesn't
    // rebuild the ad.
    val bannerAd =
        remember(key, adState, screenWidthDp, screenHeightDp) {
            val targetParams =
                TargetingParams.create(
                    adUnit = spec.adUnit,
                    targeting = TargetingParams.parseTargeting(spec.adTargeting),
                    debugAdTargetingParams = spec.debugTargeting,
                    adSizes =
                        createMobileAdSizes(
                            resources,
                            screenWidthDp,
                            screenHeightDp
                        ),
                    position = spec.position,
                    appVersion = adState.appVersion,
                    isTestAds = adState.isTestAds
                )

            BannerAd(targetParams, key)
        }

    return bannerAd
}

private fun createMobileAdSizes(
    resources: Resources,
    screenWidth: Int,
    screenHeight: Int,
): List<AdSize> {
    // A size is kept only when it is strictly smaller than the container in both dimensions. An ad
    // exactly as wide as the window is dropped, and the list is empty if no size fits.
    return listOf(
        AdSize(resources.getInteger(R.integer.mobile_ad_width_tablet), resources.getInteger(R.integer.mobile_ad_height_tablet)),
        AdSize(resources.getInteger(R.integer.mobile_ad_width_tablet_2), resources.getInteger(R.integer.mobile_ad_height_tablet_2)),
        AdSize(resources.getInteger(R.integer.mobile_ad_width), resources.getInteger(R.integer.mobile_ad_height)),
        // 1x1 filler size; like the others, dropped when it doesn't fit the container.
        AdSize(FILLER_AD_SIZE, FILLER_AD_SIZE),
    ).filter { it.width < screenWidth && it.height < screenHeight }
}
