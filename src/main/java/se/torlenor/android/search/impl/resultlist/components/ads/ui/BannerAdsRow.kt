/*
 * Shows a Google Mobile Ads banner inside a Compose layout and builds the native ad view behind
 * it. BannerAdsRow turns the spec and state into a BannerAd. For each ad id it launches creation
 * of an AdManagerAdView. The view's request carries debug targeting, the app version and an
 * optional publisher provided id. The view is kept in composition state, drawn only once it
 * exists, and destroyed when the effect leaves. The view starts loading as soon as it is built,
 * and its listener records impressions manually for filler ads.
 */
package se.torlenor.android.search.impl.resultlist.components.ads.ui

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.launch
import se.torlenor.android.ui.nest.theme.NestTheme
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest as AdRequest
import unnamed.BannerAdSpec
import com.google.android.gms.ads.admanager.AdManagerAdView as AdView
import unnamed.BannerAd
import unnamed.BannerAdState
import unnamed.Logger2 as Logger
import se.torlenor.android.R.string as StringResources

@Composable
fun BannerAdsRow(
    modifier: Modifier = Modifier,
    source: BannerAdSpec,
    publisherProvidedId: String?,
    state: BannerAdState
) {
    // third party resources
    val context = LocalContext.current

    // local state
    val ad: BannerAd = materializeBannerAd(
        spec = source,
        adState = state
    )

    // The view is held in Compose state so that assigning it from the coroutine triggers the
    // recomposition that draws it.
    var adView: AdView? by remember { mutableStateOf<AdView?>(null) }
    val scope = rememberCoroutineScope()

    // Creates the ad view when entering composition and destroys it when leaving composition
    DisposableEffect(key1 = ad.id) {
        // Creation is launched rather than run inline, so the view stays null and nothing is drawn
        // until a later recomposition.
        scope.launch {
            adView = createAdView(
                context = context,
                ad = ad,
                adRequest = buildAdRequest(
                    ad = ad,
                    publisherProvidedId = publisherProvidedId
                )
            )
        }

        // This runs on leaving composition and also before the effect restarts for a new ad.id, so
        // the old view is destroyed before the new one is created.
        onDispose {
            adView?.destroy()
            adView = null
        }
    }

    adView?.let { adView ->
        // Calculate the largest banner height among the sizes that are narrower than the screen width.
        BoxWithConstraints {
            val screenWidthPx = with(LocalDensity.current) { maxWidth.roundToPx() }
            // For example, in a 400px-wide box at density 1 with sizes 320x50 and 728x90, only 320
            // fits, giving a height of 50. A size exactly as wide as the box is excluded, and if
            // none fit the height becomes 0.
            val adHeight = ad.targetingParams.adSizes
                .filter { bannerAdSize -> with(LocalDensity.current) { bannerAdSize.width.dp.roundToPx() } < screenWidthPx }
                .maxOfOrNull { bannerAdSize -> bannerAdSize.height }

            AndroidView(
                factory = { adView },
                modifier = modifier
                    .align(Alignment.TopCenter)
                    .padding(
                        vertical = NestTheme.size.medium
                    )
                    .height((adHeight ?: 0).dp)
            )

            // The caption is centered in the same box and placed after the ad view, so it is drawn
            // over the ad on a surface background.
            Text(
                text = stringResource(StringResources.banner_ad_caption),
                modifier = Modifier
                    .background(NestTheme.colors.background.surface)
                    .align(Alignment.Center),
                style = NestTheme.typography.caption
            )
        }
    }
}

/**
 * if the AdSize is of width 1 it is a filler Ad.
 */
private fun isFillerAd(adView: AdView?): Boolean = adView?.adSize?.width == 1

/**
 * Manual impressions are enabled here before recording, whatever createAdView set from the
 * targeting params.
 */
private fun manualTrackImpression(adView: AdView?) {
    adView?.setManualImpressionsEnabled(true)
    adView?.recordManualImpression()
}

@VisibleForTesting
internal fun buildAdRequest(
    ad: BannerAd,
    publisherProvidedId: String?
): AdRequest {
    val builder = AdRequest.Builder()
        .apply {
            ad.targetingParams.debugParams.forEach { (key, values) ->
                addCustomTargeting(key, values)
            }
            addCustomTargeting("android_app_version", ad.targetingParams.appVersion)
            // The publisher provided id is set only when it is non-null; otherwise the request
            // goes out without one.
            publisherProvidedId?.let {
                setPublisherProvidedId(it)
            }
        }

    return builder.build()
}

@VisibleForTesting
internal fun createAdView(
    context: Context,
    ad: BannerAd,
    adRequest: AdRequest
): AdView {
    val adView = AdView(context).apply {
        // Every configured size is passed, so the served banner may have any of them.
        setAdSizes(
            *ad.targetingParams
                .adSizes
                .toTypedArray()
        )

        setManualImpressionsEnabled(ad.targetingParams.manualImpressionEnabled)
        adUnitId = ad.targetingParams.adUnitId
        adListener = object : AdListener() {
            override fun onAdImpression() {
                super.onAdImpression()
                Logger.log("Ad impression")
            }

            // The filler check reads the size of the ad that was actually loaded, where width 1
            // means filler. The root view is asked to lay out again so the Compose host remeasures
            // around the new content.
            override fun onAdLoaded() {
                if (isFillerAd(this@apply)) {
                    manualTrackImpression(this@apply)
                }
                Logger.log("Ad loaded")
                rootView.requestLayout()
            }
        }

        // trigger fetch of ad here.
        loadAd(adRequest)
    }

    // Loading has already started inside apply, so listener callbacks may arrive after the caller
    // stores this view.
    return adView
}
