package unnamed

/** One group of a listing's cost rows (label and value), as the bank calculator lists them. */
data class BankCostGroup(
    val items: List<BankCostItem>,
)
