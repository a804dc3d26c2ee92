/*
 * Shows a list of articles in a RecyclerView, inflating one data-bound row layout per item and
 * pushing each article's image URL, title, category and sponsored flag into it. Rows are diffed
 * through articlesDiffCallback: articles with the same path count as the same row, and any
 * inequality between them redraws it. A tap on a row hands the article and its bound position to
 * the optional click callback given to the adapter; with no callback the tap does nothing.
 */
package se.torlenor.android.v2.resultlist.sections.articles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.common.ui.recyclerview.OnNestedListItemClicked
import se.torlenor.android.databinding.PropertyArticleItemBinding
import se.torlenor.android.domain.dtos.Article

/** An article keeps its path; any other change redraws it. */
val articlesDiffCallback = object : DiffUtil.ItemCallback<Article>() {
    override fun areItemsTheSame(oldItem: Article, newItem: Article) = oldItem.path == newItem.path
    override fun areContentsTheSame(oldItem: Article, newItem: Article) = oldItem == newItem
}

class ArticleListAdapter(private val onItemClicked: OnNestedListItemClicked?) :
    ListAdapter<Article, ArticleListAdapter.ArticleViewHolder>(articlesDiffCallback) {

    inner class ArticleViewHolder(
        val binding: PropertyArticleItemBinding,
        private val onItemClicked: OnNestedListItemClicked?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private fun handleItemClick(article: Article, position: Int, view: View) {
            onItemClicked?.onItemClicked(article, position)
        }

        fun bind(item: Article, position: Int) {
            binding.imageUrl = item.articleImageUrl
            binding.title = item.title
            binding.category = item.categoryName
            binding.isSponsored = item.sponsored
            // The position is captured when the row is bound, so a tap reports the index the row
            // had at its last bind, not one looked up at click time.
            itemView.setOnClickListener { view ->
                handleItemClick(
                    item,
                    position,
                    view
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val article: Article = getItem(position)
        holder.bind(article, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        val binding: PropertyArticleItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.property_article_item, parent, false
        )

        // Every holder gets the adapter's single callback, so all rows report to the same
        // listener.
        return ArticleViewHolder(binding, onItemClicked)
    }

}
