/*
 * Builds and loads one Ad Manager banner from the targeting parameters and passes the outcome to
 * registered listeners. Callers ask getAdView, which either returns a ready view or starts a load
 * and returns null. The SDK listener then sets isLoaded and reports the view or an error. clear
 * runs on ON_DESTROY, drops the listeners and destroys the view. The companion helpers filter ad
 * sizes against the screen size in dp.
 */
package se.torlenor.android.bannerad

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import se.torlenor.android.R
import se.torlenor.android.core.models.TargetingParams

class BannerAd(
    private val targetingParams: TargetingParams,
    private val showPersonalizedAds: Boolean
) : LifecycleObserver {
    /**
     * Holds the newest view given to the SDK; a new load replaces it.
     */
    var adView: AdManagerAdView? = null
    /**
     * Becomes true when the SDK reports a load, filler ads included. Only a failure or an empty
     * size list sets it back to false, and clear leaves it unchanged.
     */
    var isLoaded: Boolean = false
    /**
     * An ArrayList keeps duplicates, so a listener passed on several loads is notified once per
     * addition.
     */
    private val adListeners = ArrayList<ListAdListener>()

    private fun loadAdView(context: Context, listener: ListAdListener): BannerAd {
        adListeners.add(listener)
        // With no sizes there is nothing to request, so listeners get onAdError at once.
        if (targetingParams.adSizes.isNotEmpty()) {
            val adBuilder = AdManagerAdRequest.Builder()
            for (param in targetingParams.targeting) {
                adBuilder.addCustomTargeting(param.key, param.value)
            }
            adBuilder.addCustomTargeting("android_app_version", targetingParams.appVersion)
            val extras = Bundle()
            // The npa extra asks the AdMob adapter for non-personalized ads.
            if (!showPersonalizedAds) {
                extras.putString("npa", "1")
            }
            adBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

            val adView = AdManagerAdView(context).apply {
                tag = targetingParams.adUnitId
                setAdSizes(*targetingParams.adSizes.toTypedArray())
                setManualImpressionsEnabled(targetingParams.manualImpressionEnabled)
                adUnitId = targetingParams.adUnitId
                adListener = object : AdListener() {
                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        super.onAdFailedToLoad(p0)
                        isLoaded = false
                        adListeners.forEach { it.onAdError() }
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        isLoaded = true

                        // Listeners see a filler as an error, but its impression is still recorded
                        // manually.
                        if (isFillerAds()) {
                            adListeners.forEach { it.onAdError() }
                            manuallyTrackImpression()
                        } else {
                            adListeners.forEach { it.onAdLoaded(this@BannerAd.adView) }
                        }
                    }
                }
            }
            // Destroys any earlier view before the new one takes its place, so only one view per
            // BannerAd stays alive.
            this.adView?.destroy()
            adView.loadAd(adBuilder.build())
            this.adView = adView
        } else {
            isLoaded = false
            adListeners.forEach { it.onAdError() }
        }
        return this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        adListeners.clear()
        this.adView?.destroy()
        this.adView = null
    }

    /**
     * If ad sizes of loaded ad is [FILLER_AD_SIZE] it means it's a filler ad we
     * should not display.
     */
    @VisibleForTesting
    fun isFillerAds(): Boolean {
        return adView?.adSize != null && adView?.adSize?.width == FILLER_AD_SIZE
    }

    /**
     * Forces the ad view to count as seen, although it has not been in view of the user.
     */
    @VisibleForTesting
    fun manuallyTrackImpression(){
        adView?.setManualImpressionsEnabled(true)
        adView?.recordManualImpression()
    }

    /**
     * ArrayList.remove takes out one occurrence, so a listener added twice needs two calls.
     */
    fun unsubscribeFromAdViewLoading(listener: ListAdListener) {
        adListeners.remove(listener)
    }

    fun getAdView(context: Context, listener: ListAdListener): AdManagerAdView? {
        // A missing or unloaded view starts a load and returns null, and the result comes later
        // through the listener. A loaded filler also gives null.
        return if (adView == null || isLoaded.not()) {
            loadAdView(context, listener)
            null
        } else if (isFillerAds().not()){
            adView
        }else{
            null
        }
    }

    interface ListAdListener {
        fun onAdError()
        fun onAdLoaded(adView: AdManagerAdView?)
    }

    companion object {
        /**
         * The width in dp that marks a filler creative.
         */
        const val FILLER_AD_SIZE = 1

        @JvmStatic
        fun filterInvalidAdSizes(resources: Resources, adSizes: List<AdSize>): List<AdSize> {
            val metrics = resources.displayMetrics
            // Dividing pixels by density gives dp, the unit AdSize uses. For example, 1080 px at
            // density 2.625 is 411 dp, so 320x50 is kept and 728x90 is dropped. A size must be
            // strictly smaller than the screen in both directions.
            val actualAdWidth = (metrics.widthPixels / metrics.density).toInt()
            val actualAdHeight = (metrics.heightPixels / metrics.density).toInt()
            return adSizes.filter { it.width < actualAdWidth && it.height < actualAdHeight }
        }

        @JvmStatic
        fun filterInvalidAdSizesInGridView(resources: Resources, adSizes: List<AdSize>): List<AdSize> {
            resources.getDimension(R.dimen.property_list_tablet_width)
            resources.displayMetrics.density
            // Every ad size is accepted in the grid view
            return adSizes.filter {
                it.width
                true
            }
        }
    }
}
