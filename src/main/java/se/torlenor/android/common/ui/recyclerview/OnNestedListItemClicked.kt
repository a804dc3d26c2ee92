/*
 * Callback for a clicked item of any type and its adapter position.
 */
package se.torlenor.android.common.ui.recyclerview

interface OnNestedListItemClicked {
    fun <T> onItemClicked(item: T, adapterPosition: Int)
}
