package se.torlenor.android.v2.model

/**
 * A minimal but strongly typed bank entry with its image, name and link.
 */
data class BankItem(
    val id: String? = null,
    val imageUrl: String,
    val name: String,
    val url: String,
)
