/*
 * Copies a cost estimate field's label and formatted value into a BankCostItem.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.apollo.fragment.GraphCostEstimateField

fun GraphCostEstimateField.toBankCostItem(): BankCostItem = BankCostItem(
    key = label,
    value = formattedValue,
)
