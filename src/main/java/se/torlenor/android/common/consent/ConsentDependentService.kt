/*
 * Maps each service whose tracking depends on user consent to an opaque template id, with lookups
 * from an id back to the service.
 */
package se.torlenor.android.common.consent

enum class ConsentDependentService(val templateId: String) {
  GOOGLE_ANALYTICS("HkocEodjb7"),
  GOOGLE_ADS("S1_9Vsuj-Q"),
  KANTAR("r1BTxcEiuibQ"),
  FIREBASE_PERFORMANCE("2rhWushaj"),
  REFINER("_SBGD5koD"),
  AMPLITUDE("E66i0of-UTXI-4"),
  TORLENOR_ANALYTICS("QprGDErzO7hLX4"),
  TORLENOR_PERSONALISATION("xMraKh4Hp9DBwY"),
  TORLENOR_MARKETING("8JchiwTvH_fZpK"),
  CUSTOMER_IO("oWijeHCnowvQBa"),
  DATADOG_RUM("Xl0HIOViY");

  companion object {
    /**
     * Preference key under which the stored service and version set is kept.
     */
    const val CONSENT_DEPENDENT_SERVICES_PREFERENCE_KEY: String = "consent_dependent_services"

    /**
     * Scans every entry, so an id with no matching service returns false rather than throwing.
     */
    fun isConsentDependentService(templateId: String): Boolean {
      return entries.any { it.templateId == templateId }
    }

    /**
     * Returns the first service with this id, or null when none matches.
     */
    fun fromTemplateId(templateId: String): ConsentDependentService? {
      return entries.firstOrNull { it.templateId == templateId }
    }
  }
}
