/*
 * Shows one banner ad inside a list row and shrinks the row to zero height when there is no ad
 * view. bind subscribes to the item's BannerAd and shows whatever view it returns. After that, the
 * load callback goes through showAdView again and the error callback collapses the row. adTag
 * keeps the shown view's tag so resumeAd and pauseAd can find that view in the container.
 */
package se.torlenor.android.v2.resultlist.sections.bannerad

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.admanager.AdManagerAdView

import se.torlenor.android.bannerad.BannerAd
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.BannerAdItemBinding

class BannerAdViewHolder(binding: BannerAdItemBinding) :
    BindingViewHolder<BannerAdItemBinding>(binding),
    BannerAd.ListAdListener {
    private var bannerAd: BannerAd? = null
    private var adTag: String? = null

    fun showAdView(adView: AdManagerAdView?) {
        if (adView == null) {
            collapseAdContainer()
        } else {
            expandAdContainer()

            // Skips re-adding when the container already holds this ad's view. Otherwise the view
            // is first taken out of any other parent, because a View can have only one parent and
            // addView would throw.
            if (binding.adContainer.findViewWithTag<View>(adView.tag) == null) {
                if (adView.parent != null) {
                    val parent = adView.parent as ViewGroup
                    parent.removeView(adView)
                }
                detachAdView()
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                adView.layoutParams = layoutParams
                binding.adContainer.addView(adView)
            }

            adTag = adView.tag as String
        }
    }

    private fun collapseAdContainer() {
        val layoutParams = binding.root.layoutParams
        // A zero height hides the row without removing the item from the adapter.
        layoutParams.height = 0
        binding.root.layoutParams = layoutParams
    }

    private fun expandAdContainer() {
        val layoutParams = binding.root.layoutParams
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
        binding.root.layoutParams = layoutParams
    }

    fun detachAdView() {
        binding.adContainer.removeAllViews()
    }

    fun bind(bannerAdItem: BannerAdItem) {
        // Unsubscribe from the previously shown ad, so a recycled holder stops getting load
        // callbacks for an item it no longer shows.
        bannerAd?.unsubscribeFromAdViewLoading(this)

        val bannerAd = bannerAdItem.bannerAd
        // Remember the ad so the next bind can unsubscribe from it
        this.bannerAd = bannerAd
        val adView = bannerAd.getAdView(itemView.context, this)
        showAdView(adView)
    }

    fun resumeAd() {
        val adView = binding.adContainer.findViewWithTag<AdManagerAdView>(adTag)
        adView?.resume()
    }

    fun pauseAd() {
        val adView = binding.adContainer.findViewWithTag<AdManagerAdView>(adTag)
        adView?.pause()
    }

    override fun onAdLoaded(adView: AdManagerAdView?) {
        showAdView(adView)
    }

    override fun onAdError() {
        collapseAdContainer()
    }
}
