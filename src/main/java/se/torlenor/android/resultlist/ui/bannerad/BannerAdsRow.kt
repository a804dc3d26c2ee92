/*
 * Shows a banner ad in a Compose row, built from the ad response's config. A disposable effect
 * builds an Ad Manager request from the config's custom targeting plus the app version, then
 * creates and loads an AdManagerAdView in a coroutine and stores it in remembered state. Disposal
 * destroys that view and clears the state. Once the view exists, AndroidView hosts it at a height
 * taken from the configured sizes that fit the width, with a caption text aligned in the same box.
 * A loaded ad that is 1 wide counts as filler, and its impression is recorded manually.
 */
package se.torlenor.android.resultlist.ui.bannerad

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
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
import unnamed.AdResponse
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.launch
import logging.AppLogger
import resources.R
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize

@Composable
fun BannerAdsRow(
    modifier: Modifier = Modifier,
    bannerAdItem: BannerAdItem,
) {
    val context = LocalContext.current
    // Stays null until the coroutine assigns the created view, so nothing is drawn before that.
    var adView by remember { mutableStateOf<AdManagerAdView?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the view is built once per entry into composition and is not rebuilt when
    // bannerAdItem changes.
    DisposableEffect(Unit) {
        val ad = bannerAdItem.adResponse
        coroutineScope.launch {
            val adRequest = ad.buildAdRequest()
            adView = ad.createAdView(context, adRequest)
        }
        onDispose {
            adView?.destroy()
            adView = null
        }
    }

    // The lambda parameter shadows the state delegate, so the block uses the non-null view.
    adView?.let { adView ->
        BoxWithConstraints {
            val density = LocalDensity.current
            val contentMaxWidth = maxWidth
            val spaceMedium = TorlenorSize.space_medium
            // Tallest ad size that is narrower than the available width
            val adViewHeight = bannerAdItem.adResponse.adConfig.adSizes
                .filter { adSize ->
                    adSize.width.dp < contentMaxWidth
                }
                .maxOfOrNull { adSize ->
                    adSize.height
                } ?: 0

            // Example: sizes 320x50 and 728x90 with 400 dp available leave only 320x50, so the
            // height is 50 dp. If no size is narrower, the height is 0.
            AndroidView(
                factory = { adView },
                modifier = modifier
                    .align(Alignment.e())
                    .padding(
                        vertical = spaceMedium,
                    )
                    .height(adViewHeight.dp),
            )
            Text(
                text = stringResource(id = R.string.banner_ad_caption),
                modifier = Modifier
                    .background(TorlenorColors.background)
                    .align(Alignment.o()),
                style = MaterialTheme.typography.c(),
            )
        }
    }
}

private fun AdResponse.buildAdRequest(): AdManagerAdRequest {
    return AdManagerAdRequest.Builder().run {
        adConfig.customTargeting.forEach { (key, value) ->
            addCustomTargeting(key, value)
        }
        // The app version goes in after the configured pairs, under its own key.
        addCustomTargeting("android_app_version", adConfig.appVersion).build()
    }
}

private fun AdResponse.createAdView(
    context: Context,
    adRequest: AdManagerAdRequest
) = AdManagerAdView(context).apply {
    // The list is spread into varargs, so every configured size is offered to the view.
    setAdSizes(
        *adConfig.adSizes.toTypedArray()
    )
    // The config sets the starting mode, and onAdLoaded can still turn manual impressions on for
    // filler ads.
    setManualImpressionsEnabled(
        adConfig.manualImpressionsEnabled
    )
    setAdUnitId(
        adConfig.adUnitId
    )
    adListener = object : AdListener() {
        override fun onAdImpression() {
            super.onAdImpression()
            AppLogger.log("Ad impression")
        }

        override fun onAdLoaded() {
            // Inside the listener, this@apply names the AdManagerAdView, because plain this is the
            // AdListener.
            if (isFillerAd(this@apply)) {
                manualTrackImpression(this@apply)
            }
            AppLogger.log("Ad loaded")
            // Asks the view tree to lay out again now that the ad has content.
            rootView.requestLayout()
        }
    }
    // The listener is attached before loading, so it receives this load's callbacks.
    loadAd(adRequest)
}

/**
 * A null view or a null size gives false, and only a loaded width of exactly 1 gives true.
 */
fun isFillerAd(adView: AdManagerAdView?): Boolean {
    return adView?.adSize?.width == 1
}

/**
 * Manual impressions are enabled before recording, whatever the config set.
 */
fun manualTrackImpression(adView: AdManagerAdView?) {
    adView?.run {
        setManualImpressionsEnabled(true)
        recordManualImpression()
    }
}
