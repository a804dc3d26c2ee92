/*
 * Callback for a clicked list item together with its adapter position.
 */
package se.torlenor.android.common.ui.recyclerview

import se.torlenor.android.domain.models.ListItem

interface ItemClickListener {
    fun <T: ListItem> onItemClick(item: T, adapterPosition: Int)
}
