/*
 * Adapter delegate that renders any list item as a row showing the item's runtime class name. Its
 * isForViewType returns true for every position, so it claims any row that reaches it. Rows are
 * inflated from a data-binding layout and bound by position.
 */
package se.torlenor.android.resultlist.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.databinding.FallbackItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import se.torlenor.android.domain.models.ListItem
import resources.R

class FallbackAdapterDelegate :
    AdapterDelegate<List<ListItem>>() {
    
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean = true
    
    override fun onCreateViewHolder(parent: ViewGroup): FallbackViewHolder {
        // Passes false so the row is not attached to the parent, because RecyclerView attaches
        // rows itself.
        return FallbackViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.fallback_item,
                parent,
                false
            )
        )
    }
    
    /**
     * Payloads are ignored, and each bind rewrites the class name in full.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as FallbackViewHolder).bind(items[position])
    }
    
    class FallbackViewHolder(val binding: FallbackItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listItem: ListItem) {
            // Shows the concrete subclass's fully qualified name, not ListItem.
            binding.setClassName(listItem::class.java.name)
        }
    }
    
}
