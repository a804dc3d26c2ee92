/*
 * Two DiffUtil item callbacks. Banks count as the same item when both id and name match, and as
 * unchanged when equal. Cost groups use equality for both checks, so a changed group is removed
 * and inserted rather than rebound.
 */
package se.torlenor.android.v2.sections.bankcalculator

import androidx.recyclerview.widget.DiffUtil
import se.torlenor.android.v2.model.BankItem
import se.torlenor.android.v2.model.PropertyCostsGroup

val bankDiffCallback = object : DiffUtil.ItemCallback<BankItem>() {
    // A bank renamed under the same id counts as a different item, so DiffUtil removes and inserts
    // it instead of updating it in place.
    override fun areItemsTheSame(oldItem: BankItem, newItem: BankItem): Boolean =
        oldItem.id == newItem.id && oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: BankItem, newItem: BankItem): Boolean = oldItem == newItem
}

val bankCostDiffCallback = object : DiffUtil.ItemCallback<PropertyCostsGroup>() {
    override fun areItemsTheSame(oldItem: PropertyCostsGroup, newItem: PropertyCostsGroup): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: PropertyCostsGroup, newItem: PropertyCostsGroup): Boolean =
        oldItem == newItem
}
