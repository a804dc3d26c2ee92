/*
 * Base for consent handlers: each subclass applies a consent choice for a variant, and failures
 * are logged at debug level under the provider's name.
 */
package unnamed

/**
 * Vendor consent implementation.
 */
abstract class ConsentProvider(
    open val name: String,
    open val logger: Logger,
    open val vendorId: Int? = null
) {
    /**
     * Reports not granted unless a subclass overrides it.
     */
    open fun isGranted(granularConsent: GranularConsent): Boolean = false

    abstract fun applyConsent(
        consent: Boolean,
        variant: ConsentVariant,
    ): Boolean

    fun reportConsentFailure(ex: Throwable) {
        logger.d("Failed to apply consent to $name", ex)
    }
}
