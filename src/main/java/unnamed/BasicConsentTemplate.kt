/*
 * Pairs a consent template identifier with its version as an immutable value.
 */
package unnamed

data class BasicConsentTemplate(
    val templateId: String,
    val version: String,
)
