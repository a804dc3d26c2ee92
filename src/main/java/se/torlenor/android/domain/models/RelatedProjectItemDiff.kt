/*
 * Tells a RecyclerView adapter which project items are the same item (equal id) and which need
 * rebinding because == on the items differs.
 */
package se.torlenor.android.domain.models

import androidx.recyclerview.widget.DiffUtil

val projectItemsDiffCallback = object : DiffUtil.ItemCallback<RelatedProjectItem>() {
    override fun areItemsTheSame(oldItem: RelatedProjectItem, newItem: RelatedProjectItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RelatedProjectItem, newItem: RelatedProjectItem): Boolean =
        oldItem == newItem
}
