/*
 * ListAdapter that shows regular project units and reports taps with each unit's broker URL.
 * Diffing matches rows by id and rebinds a row only when the new item no longer equals the old
 * one, so item equality decides when a row is redrawn. Each row is inflated through data binding
 * and bound to the item, its room info and an icon chosen from its housing form.
 */
package se.torlenor.android.v2.sections.projectunits.regular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import se.torlenor.android.R
import se.torlenor.android.common.ui.ui.mapper.getPropertyIconResId
import se.torlenor.android.databinding.ProjectRegularUnitItemBinding
import se.torlenor.android.domain.models.ProjectRegularUnitItem

class RegularUnitsAdapter(val itemClickListener: (String?) -> Unit) : ListAdapter<ProjectRegularUnitItem, RegularUnitsAdapter.RegularUnitViewHolder>(diffCallback) {
    inner class RegularUnitViewHolder(val binding: ProjectRegularUnitItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: ProjectRegularUnitItem) {
            with(binding) {
                property = item
                rooms = item.roomInfo
                // The drawable resource comes from mapping the item's housing form, so every
                // housing form needs an icon mapping.
                propertyIcon = ContextCompat.getDrawable(itemView.context, item.housingFormEnum.getPropertyIconResId())
                // The listener receives listingBrokerUrl even when it is null, because the
                // callback accepts a nullable string.
                root.setOnClickListener { itemClickListener(item.listingBrokerUrl) }
            }

        }
    }
    override fun onBindViewHolder(holder: RegularUnitViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegularUnitViewHolder {
        val binding =  DataBindingUtil.inflate<ProjectRegularUnitItemBinding>(
            LayoutInflater.from(parent.context), R.layout.project_regular_unit_item,
            parent, false
        )
        return RegularUnitViewHolder(binding)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ProjectRegularUnitItem>() {
            override fun areItemsTheSame(
                oldItem: ProjectRegularUnitItem,
                newItem: ProjectRegularUnitItem
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ProjectRegularUnitItem,
                newItem: ProjectRegularUnitItem
            ) = oldItem == newItem
        }
    }
}
