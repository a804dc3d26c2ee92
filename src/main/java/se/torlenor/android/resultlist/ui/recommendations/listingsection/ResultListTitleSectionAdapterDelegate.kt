/*
 * Renders section title rows as Compose content inside a RecyclerView, as one delegate of an
 * adapter whose list holds mixed ListItem types. It claims TitleItem entries, inflates the same
 * ComposeView-hosting layout as the listing rows, and on bind shows the item's title.
 */
package se.torlenor.android.resultlist.ui.recommendations.listingsection

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import se.torlenor.android.databinding.ItemComposeBinding

import unnamed.TitleItem as ListTitleItem

import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem

import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.search.impl.resultlist.components.recommendations.ResultListSectionTitle

/**
 * Takes no constructor arguments and keeps no state, so its holders depend only on the bound item.
 */
internal class ResultListTitleSectionAdapterDelegate :
    AbsListItemAdapterDelegate<ListTitleItem, ListItem, RecyclerView.ViewHolder>() {

    override fun isForViewType(item: ListItem, items: List<ListItem>, position: Int): Boolean =
        item is ListTitleItem

    /**
     * Payloads are ignored and the title is fully recomposed. The cast holds because
     * onCreateViewHolder only returns RecommendationTitleViewHolder.
     */
    override fun onBindViewHolder(
        item: ListTitleItem,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as RecommendationTitleViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecommendationTitleViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val composeBinding = DataBindingUtil.inflate<ItemComposeBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false
        )

        return RecommendationTitleViewHolder(composeBinding)
    }

    class RecommendationTitleViewHolder(
        private val binding: ItemComposeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ListTitleItem) {
            binding.composeView.apply {
                // Each bind replaces the previous composition, so a recycled row shows only the
                // current title.
                setContent {
                    // Uses the NestApp theme, not TorlenorApp3 as the listing cards do.
                    NestApp {
                        ResultListSectionTitle(
                            title = item.title
                        )
                    }
                }
            }
        }
    }
}
