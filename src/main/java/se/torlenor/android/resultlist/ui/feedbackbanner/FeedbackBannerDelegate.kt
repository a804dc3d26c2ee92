/*
 * Shows each FeedbackBannerItem list entry as a Compose FeedbackBannerRow inside an
 * adapter-delegate list. It uses the same item_compose_view layout as the empty-state delegate. A
 * type check picks this delegate, and onCreateViewHolder inflates one binding per holder.
 * onBindViewHolder passes the item to the holder, which replaces the Compose content with the
 * item's banner and callbacks.
 */
package se.torlenor.android.resultlist.ui.feedbackbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.databinding.ItemComposeBinding
import ms.FeedbackBannerItem
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.common_compose.components.resultlist.FeedbackBannerRow
import se.torlenor.android.core.databinding.BindingViewHolder

class FeedbackBannerDelegate :
    AbsListItemAdapterDelegate<FeedbackBannerItem, ListItem, FeedbackBannerDelegate.FeedbackBannerViewHolder>() {

    /**
     * This matches FeedbackBannerItem and any subtype, whatever the position.
     */
    override fun isForViewType(
        item: ListItem,
        items: MutableList<ListItem>,
        position: Int
    ): Boolean = item is FeedbackBannerItem

    override fun onCreateViewHolder(parent: ViewGroup): FeedbackBannerViewHolder {
        val binding: ItemComposeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false
        )
        return FeedbackBannerViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind rebuilds the row from the full item.
     */
    override fun onBindViewHolder(
        item: FeedbackBannerItem,
        holder: FeedbackBannerViewHolder,
        payloads: MutableList<Any>
    ) = holder.bind(item)

    class FeedbackBannerViewHolder(binding: ItemComposeBinding) : BindingViewHolder<ItemComposeBinding>(binding) {
        fun bind(item: FeedbackBannerItem) {
            // The lambdas capture the bound item, so after a rebind they act on the new item.
            // Dismiss hands the item itself to onDismiss, while click passes on the row's argument
            // unchanged.
            binding.composeView.setContent {
                FeedbackBannerRow(
                    banner = item.banner,
                    onDismiss = { item.onDismiss(item) },
                    onClick = { item.onClick.invoke(it) }
                )
            }
        }
    }
}
