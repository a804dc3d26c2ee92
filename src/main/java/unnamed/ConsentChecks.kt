/*
 * Exposes ConsentRules.hasConsent as a static method for Java callers.
 */
package unnamed

object ConsentChecks {
    @JvmStatic
    fun hasConsent(state: ConsentState): Boolean = ConsentRules.hasConsent(state)
}
