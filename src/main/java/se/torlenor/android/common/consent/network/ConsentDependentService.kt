/*
 * Maps each service whose use depends on consent to its consent template id. It also provides
 * lookups from an id back to a service.
 */
package se.torlenor.android.common.consent.network

enum class ConsentDependentService(val templateId: String) {
    GOOGLE_ANALYTICS("HkocEodjb7"),
    KANTAR("r1BTxcEiuibQ"),
    FIREBASE_PERFORMANCE("2rhWushaj"),
    REFINER("_SBGD5koD"),
    ;

    companion object {
        const val CONSENT_DEPENDENT_SERVICES_PREFERENCE_KEY = "consent_dependent_services"

        /**
         * Matches exact template ids only.
         */
        fun isConsentDependentService(templateId: String): Boolean {
            return entries.any { it.templateId == templateId }
        }

        /**
         * Returns null for an id that matches no entry.
         */
        fun fromTemplateId(templateId: String): ConsentDependentService? {
            return entries.find { it.templateId == templateId }
        }
    }
}
