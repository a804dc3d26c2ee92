/*
 * Passes a consent decision to the AppsFlyer SDK as one TrackingProvider. applyConsent first
 * checks that the SDK class can be loaded, then chooses a call by consent variant. It returns true
 * on success, or false after reporting any thrown error.
 */
package unnamed

import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerLib

class AppsFlyerConsentProvider(
    override val name: String,
    override val logger: Logger2,
) : TrackingProvider(name, logger) {

    override fun applyConsent(
        isConsentGiven: Boolean,
        permissionVariant: ConsentVariant,
    ): Boolean {
        return try {

            // Throws when the SDK class is absent, so the catch runs and the method returns false.
            Class.forName("com.appsflyer.AppsFlyerLib")

            when (permissionVariant) {
                // TCF ignores isConsentGiven and only enables TCF data collection.
                ConsentVariant.TCF -> {
                    AppsFlyerLib.getInstance().enableTCFDataCollection(true)
                }

                // DEFAULT and CCPA differ only in the first constructor argument, true versus
                // false. The other three arguments all take isConsentGiven.
                ConsentVariant.DEFAULT -> {
                    AppsFlyerLib.getInstance()
                        .setConsentData(
                            AppsFlyerConsent(
                                true, isConsentGiven, isConsentGiven, isConsentGiven
                            )
                        )
                }

                ConsentVariant.CCPA -> {
                    AppsFlyerLib.getInstance()
                        .setConsentData(
                            AppsFlyerConsent(
                                false, isConsentGiven, isConsentGiven, isConsentGiven
                            )
                        )
                }

                else -> {}
            }

            // Also reached for any other variant, which leaves the SDK unchanged.
            true
        } catch (throwable: Throwable) {
            throwable.reportConsentFailure()
            false
        }
    }
}
