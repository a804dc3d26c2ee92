/*
 * Catch-all RecyclerView delegate for list items that no other delegate claims. It inflates the
 * fallback_item layout and shows the item's runtime class name, which makes unhandled item types
 * visible in the list.
 */
package se.torlenor.android.property.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsFallbackAdapterDelegate
import se.torlenor.android.R
import se.torlenor.android.databinding.FallbackItemBinding
import se.torlenor.android.domain.models.ListItem

class FallbackAdapterDelegate :
    AbsFallbackAdapterDelegate<List<ListItem>>() {

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as FallbackViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup): FallbackViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.fallback_item,
            parent,
            false
        )
        return FallbackViewHolder(binding as FallbackItemBinding)
    }

    class FallbackViewHolder(private val binding: FallbackItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(property: ListItem) {
            // The row displays the item's fully qualified Java class name, for example that of
            // FallbackItem.
            binding.info = property.javaClass.name
        }
    }
}
