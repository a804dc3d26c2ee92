/*
 * Plugs banner ads into a delegate-based RecyclerView list. Items that are BannerAdItem get a
 * BannerAdViewHolder, and that holder's ad is resumed, paused or detached as RecyclerView
 * attaches, detaches and recycles the row.
 */
package se.torlenor.android.v2.resultlist.sections.bannerad

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import se.torlenor.android.databinding.BannerAdItemBinding
import se.torlenor.android.domain.models.ListItem

class BannerAdAdapterDelegate :
    AbsListItemAdapterDelegate<BannerAdItem, ListItem, BannerAdViewHolder>() {

    /**
     * The cast holds because this delegate only creates BannerAdViewHolder instances. Resuming
     * finds the ad view through the tag the holder stored.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as BannerAdViewHolder).resumeAd()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as BannerAdViewHolder).pauseAd()
    }

    /**
     * Removing the ad view on recycle frees it from this row, so another holder can add the same
     * view later.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BannerAdViewHolder).detachAdView()
    }

    override fun isForViewType(
        item: ListItem,
        items: MutableList<ListItem>,
        position: Int
    ): Boolean {
        return item is BannerAdItem
    }

    override fun onBindViewHolder(
        item: BannerAdItem,
        holder: BannerAdViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BannerAdViewHolder {
        val binding =
            BannerAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerAdViewHolder(binding)
    }
}
