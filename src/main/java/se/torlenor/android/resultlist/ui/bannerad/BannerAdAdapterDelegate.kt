/*
 * Shows a BannerAdItem in the result list by placing BannerAdsRow inside the generic Compose item
 * layout. The delegate claims only BannerAdItem entries. It inflates item_compose_view for each
 * new holder and sets the composable content on every bind. No TorlenorApp3 wrapper is placed
 * around the row.
 */
package se.torlenor.android.resultlist.ui.bannerad

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.databinding.ItemComposeBinding
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.core.databinding.BindingViewHolder

class BannerAdAdapterDelegate :
    AbsListItemAdapterDelegate<BannerAdItem, ListItem, BannerAdAdapterDelegate.BannerAdViewHolder>() {

    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int) = item is BannerAdItem

    /**
     * Payloads are ignored, so every bind rebuilds the whole row.
     */
    override fun onBindViewHolder(item: BannerAdItem, holder: BannerAdViewHolder, payloads: MutableList<Any>) = holder.bind(item)

    override fun onCreateViewHolder(parent: ViewGroup): BannerAdViewHolder {
        val binding: ItemComposeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false
        )
        return BannerAdViewHolder(binding)
    }

    class BannerAdViewHolder(binding: ItemComposeBinding) : BindingViewHolder<ItemComposeBinding>(binding) {
        fun bind(item: BannerAdItem) {
            binding.composeView.setContent {
                // A plain Modifier is passed, so this holder adds no size or padding of its own.
                BannerAdsRow(Modifier, item)
            }
        }
    }
}
