/*
 * Shows an ArticlesItem in the result list as Compose content inside a data-binding layout. The
 * adapter-delegate library routes each list item that is an ArticlesItem to this delegate. The
 * delegate inflates item_compose_view for every new holder. On each bind it replaces the
 * ComposeView content with Articles, wrapped in TorlenorApp3.
 */
package se.torlenor.android.resultlist.ui.articles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.databinding.ItemComposeBinding
import ls.ArticlesItem
import se.torlenor.android.R.layout as LayoutIds
import se.torlenor.android.domain.models.ListItem
import se.torlenor.android.articles.ui.Articles
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.core.databinding.BindingViewHolder

internal class ArticlesSectionAdapterDelegate :
    AbsListItemAdapterDelegate<ArticlesItem, ListItem, ArticlesSectionAdapterDelegate.ArticlesViewHolder>() {
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int) = item is ArticlesItem

    /**
     * Payloads are ignored, so every bind, partial updates included, sets the whole content again.
     */
    override fun onBindViewHolder(item: ArticlesItem, holder: ArticlesViewHolder, payloads: MutableList<Any>) = holder.bind(item)

    override fun onCreateViewHolder(parent: ViewGroup): ArticlesViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        val binding: ItemComposeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.item_compose_view,
            parent,
            false
        )
        return ArticlesViewHolder(binding)
    }

    class ArticlesViewHolder(binding: ItemComposeBinding) : BindingViewHolder<ItemComposeBinding>(binding) {

        fun bind(articlesItem: ArticlesItem) {
            binding.composeView.setContent {
                TorlenorApp3 {
                    Articles(articlesItem.articles, articlesItem.regionId)
                }
            }
        }
    }
}
