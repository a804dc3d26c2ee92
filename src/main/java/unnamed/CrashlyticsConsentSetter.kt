/*
 * Consent provider that turns Crashlytics collection on or off to match the given consent. It
 * returns true when the setting was applied, and false after reporting any Throwable the call
 * raised; the variant is not used.
 */
package unnamed

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class CrashlyticsConsentSetter(
    override val name: String,
    override val logger: Logger7
) : ConsentProvider(
    name,
    logger,
) {

    override fun applyConsent(
        consent: Boolean,
        variant: ConsentVariant
    ): Boolean {
        //Update consent to send to crashlytics.
        var result = false
        try {
            Firebase.crashlytics.setCrashlyticsCollectionEnabled(consent)
            result = true
        } catch (e: Throwable) {
            // drop it. no consent set
            reportConsentFailure(e)
        }
        return result
    }

}
