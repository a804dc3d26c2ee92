/*
 * Groups nullable GDPR options with an EU-membership flag and shared consent state.
 */
package unnamed

data class GDPRInitialViewOptions(
    val gdprOptions: GdprOptions?,
    val isInEU: Boolean,
    val sharedInitialViewOptions: ConsentState2,
)
