/*
 * Holds a processing company's name, address and data protection officer as plain strings.
 */
package unnamed

data class PredefinedUIProcessingCompany(
    val address: String,
    val dataProtectionOfficer: String,
    val name: String
)
