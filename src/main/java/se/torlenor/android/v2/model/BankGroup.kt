package se.torlenor.android.v2.model

/**
 * A minimal but strongly typed group of banks with an optional description.
 */
data class BankGroup(
    val description: String?,
    val banks: List<BankItem>,
)
