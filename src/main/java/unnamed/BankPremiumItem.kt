package unnamed

/**
 * A bank's premium placement above a bank section's logos: its logo, name and link, and the
 * headline, detail and footnote shown beside the logo. visible is handed to the click handler.
 */
data class BankPremiumItem(
    val headline: String,
    val detail: String,
    val footnote: String,
    val imageUrl: String,
    val name: String,
    val url: String,
    val visible: Boolean,
)
