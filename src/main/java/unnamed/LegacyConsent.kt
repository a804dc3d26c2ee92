package unnamed

/**
 * Consent history entries together with the consent status.
 */
data class LegacyConsent(
    /**
     * Recorded consent entries.
     */
    val history: List<ConsentRecord>,
    /**
     * Consent state.
     */
    val status: Boolean
)
