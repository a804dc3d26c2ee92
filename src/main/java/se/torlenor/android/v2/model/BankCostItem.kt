package se.torlenor.android.v2.model

/**
 * A minimal but strongly typed entry for a bank cost estimate: a label and its formatted value.
 */
data class BankCostItem(
    val key: String,
    val value: String,
)
