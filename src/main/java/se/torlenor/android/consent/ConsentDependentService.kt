/*
 * Ties each consent-gated service to its template id, and resolves template ids back to services.
 */
package se.torlenor.android.consent

enum class ConsentDependentService(val templateId: String) {
    GOOGLE_ANALYTICS("HkocEodjb7"),
    KANTAR("r1BTxcEiuibQ"),
    FIREBASE_PERFORMANCE("2rhWushaj");

    companion object {
        const val CONSENT_DEPENDENT_SERVICES_PREFERENCE_KEY = "consent_dependent_services"

        /**
         * Returns null when no entry has this template id.
         */
        fun fromTemplateId(templateId: String) = ConsentDependentService.entries.find { it.templateId == templateId }

        fun isConsentDependentService(templateId: String) = ConsentDependentService.entries.any { it.templateId == templateId }
    }
}
