/*
 * Decides whether GDPR consent is required or should be shown, and builds the consent view.
 */
package unnamed

interface GdprConsentManager {
    fun shouldShowGdpr(gdprOptions: GdprSettings, isInEU: Boolean): Boolean
    fun createConsentView(gdprInitialViewOptions: GdprInitialViewParams): ConsentView
    fun isConsentRequired(): Boolean
}
