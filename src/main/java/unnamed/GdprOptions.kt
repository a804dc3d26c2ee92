package unnamed

/**
 * Options controlling when the CMP is displayed.
 *
 * @property displayCmpOnlyToEUUsers True if the CMP should only be displayed for EU users, false otherwise.
 * @property reshowCmpInMonths Number of months to wait before showing the CMP again, or null.
 */
data class GDPROptions(
    val displayCmpOnlyToEUUsers: Boolean,
    val reshowCmpInMonths: Int?
)
