/*
 * Renders an ArticlesSection as one row of a delegate-based list adapter: isForViewType claims
 * items of that type, onCreateViewHolder inflates the section layout, and onBindViewHolder fills
 * it. Binding sets the title from resources, puts the articles into a new inner ArticleListAdapter
 * wired to the section's click callback, and passes the first/last flags to the layout. A scroll
 * listener on the inner list reports the section once it can no longer scroll further toward its
 * end.
 */
package se.torlenor.android.v2.resultlist.sections.articles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.core.databinding.BindingViewHolder
import se.torlenor.android.databinding.PropertyArticlesItemBinding
import se.torlenor.android.domain.models.ListItem

class ArticlesSectionAdapterDelegate :
    AbsListItemAdapterDelegate<ArticlesSection, ListItem, ArticlesSectionAdapterDelegate.ArticlesViewHolder>() {
    override fun isForViewType(item: ListItem, items: MutableList<ListItem>, position: Int): Boolean {
        return item is ArticlesSection
    }


    /**
     * Payloads are ignored, so every bind redoes the full setup.
     */
    override fun onBindViewHolder(item: ArticlesSection, holder: ArticlesViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ArticlesViewHolder {
        val binding: PropertyArticlesItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context)
                , R.layout.property_articles_item
                , parent
                , false
            )
        return ArticlesViewHolder(binding)
    }

    class ArticlesViewHolder(
        binding: PropertyArticlesItemBinding
    ) : BindingViewHolder<PropertyArticlesItemBinding>(binding) {
        fun bind(articlesItem: ArticlesSection) {
            binding.title = itemView.resources.getString(R.string.articles_title)
            // A new inner adapter is made on every bind, so a recycled row is not diffed against
            // the articles it showed before.
            binding.articlesList.adapter = ArticleListAdapter(articlesItem.onListItemClicked).apply {
                submitList(articlesItem.articles)
            }
            binding.isFirstItem = articlesItem.isFirstItem
            binding.isLastItem = articlesItem.isLastItem
            binding.onScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Direction 1 asks whether content remains toward the end; since this runs on
                    // each scroll-state change, the callback can fire several times while at the
                    // end, for example once when a drag starts and again when it settles.
                    if (!recyclerView.canScrollHorizontally(1)) {
                        articlesItem.onListEndReached?.onEndReached(articlesItem)
                    }
                }
            }
        }
    }

}
