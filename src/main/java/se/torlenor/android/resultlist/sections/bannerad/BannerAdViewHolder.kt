/*
 * Shows a single banner ad as a list row. bind builds an ad request from the item's config,
 * creates and loads an AdView, and centres it in the row's container. The row collapses to zero
 * height when the config has no sizes, when the load fails or when the loaded ad is empty, and it
 * returns to wrap content when the view is attached. The ad unit id is used as the tag of both the
 * view and the holder, and pauseAd and resumeAd use it to find the view in the container. The view
 * is destroyed by detachAdView or when the owning lifecycle reaches onDestroy.
 */
package se.torlenor.android.resultlist.sections.bannerad

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.google.ads.mediation.admob.AdMobAdapter

import admanager.AdRequest
import admanager.AdView
import admodel.AdData
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import bannerads.AdViewUtils
import se.torlenor.android.v2.resultlist.sections.bannerad.BannerAdItem
import databinding.BannerAdBinding
import se.torlenor.android.core.databinding.BindingViewHolder

@SuppressLint("VisibleForTests")
class BannerAdViewHolder(
    binding: BannerAdBinding,
    private val hasTcfProvider: () -> Boolean,
) : BindingViewHolder<BannerAdBinding>(binding) {

    /**
     * Set in loadAdView and cleared whenever it is destroyed; it can sit in the container before
     * its ad has finished loading.
     */
    var adView: AdView? = null

    private lateinit var ad: AdData

    /**
     * Ad unit id of the view last created or attached; pauseAd and resumeAd look the view up by
     * this tag rather than through adView.
     */
    private var tag: String? = null

    /**
     * Destroys the ad when the lifecycle found from the item view ends, so the view does not
     * outlive its screen.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            adView?.destroy()
            adView = null
        }
    }

    /**
     * Each bind creates a new AdView and attaches it at once, so the row is shown while the ad
     * loads; onAdLoaded attaches again but finds the view already present by tag.
     */
    fun bind(bannerAdItem: BannerAdItem) {
        ad = bannerAdItem.ad
        loadAdView(itemView.context)
        attachAdView()
        ViewTreeLifecycleOwner.get(itemView)?.lifecycle?.addObserver(lifecycleObserver)
    }

    fun pauseAd() {
        val adView = binding.adContainer.findViewWithTag<AdView>(tag)
        adView?.pause()
    }

    fun resumeAd() {
        val adView = binding.adContainer.findViewWithTag<AdView>(tag)
        adView?.resume()
    }

    /**
     * Frees the ad and empties the container; the row's height is left unchanged.
     */
    fun detachAdView() {
        adView?.destroy()
        adView = null
        binding.adContainer.removeAllViews()
    }

    /**
     * Needs ad to be set by bind. With an empty size list there is nothing to load, so the row is
     * hidden and adView keeps its previous value.
     */
    private fun loadAdView(context: Context): AdData {
        if (ad.config.adSizes.isNotEmpty()) {

            val builder = AdRequest.Builder()

            ad.config.targeting.forEach { builder.addTargetingList(it.key, it.value) }
            builder.addTargeting("android_app_version", ad.config.appVersion)

            // Consent extra for the mediation adapter: the key is TCF when a TCF provider exists
            // and npa otherwise, with the value 1 in both cases.
            val extras = Bundle()
            extras.putString(
                if (hasTcfProvider()) "TCF" else "npa",
                "1",
            )
            builder.addNetworkExtras(AdMobAdapter::class.java, extras)

            adView = AdView(context).apply {
                tag = ad.config.adUnitId
                this@BannerAdViewHolder.tag = ad.config.adUnitId
                setAdSizes(*ad.config.adSizes.toTypedArray())
                setManualImpressionsEnabled(ad.config.manualImpressionEnabled)
                adUnitId = ad.config.adUnitId
                adListener = object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        hideView()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        // A load can succeed and still carry no content; such a view is collapsed
                        // and cleared instead of shown.
                        if (AdViewUtils.isEmpty(adView)) {
                            hideView()
                            AdViewUtils.clear(adView)
                        } else {
                            attachAdView()
                        }
                    }
                }
                val adRequest = builder.build()
                loadAd(adRequest)
            }
        } else {
            hideView()
        }
        return ad
    }

    private fun attachAdView() {
        val detachedView = adView

        if (detachedView != null) {
            showView()
            if (binding.adContainer.findViewWithTag<View>(detachedView.tag) == null) {
                // A view can have only one parent, so it is taken out of any earlier container
                // before it is added here.
                if (detachedView.parent != null) {
                    (detachedView.parent as ViewGroup).removeView(adView)
                }
                binding.adContainer.removeAllViews()
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                detachedView.layoutParams = params
                binding.adContainer.addView(detachedView)
            }
            tag = detachedView.tag as String
        } else {
            hideView()
        }
    }

    private fun showView() {
        val params = binding.root.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = params
    }

    private fun hideView() {
        val params = binding.root.layoutParams
        params.height = 0
        binding.root.layoutParams = params
    }

    companion object {

        const val FILLER_AD_SIZE = 1

        /** Keeps only the ad sizes that fit within the screen, measured in dp. */
        @JvmStatic fun filterInvalidAdSizes(resources: Resources, adSizes: List<AdSize>): List<AdSize> {
            // Pixels become dp by dividing by density. On a 1080 px wide screen with density 2.625
            // the width is 411 dp, so a 320x50 banner is kept, but a size exactly 411 dp wide is
            // dropped because the check is strict.
            val metrics = resources.displayMetrics
            val screenWidth = (metrics.widthPixels / metrics.density).toInt()
            val screenHeight = (metrics.heightPixels / metrics.density).toInt()
            return adSizes.filter { adSize ->
                adSize.getWidth() < screenWidth &&
                    adSize.getHeight() < screenHeight
            }
        }
    }
}
