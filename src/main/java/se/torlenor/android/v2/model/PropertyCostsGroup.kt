/*
 * Wraps a list of bank cost items as one costs table.
 */
package se.torlenor.android.v2.model

data class PropertyCostsGroup(
    val costsTable: List<BankCostItem>
)
