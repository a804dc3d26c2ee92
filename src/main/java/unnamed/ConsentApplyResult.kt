/*
 * Holds a name, a mediated flag and three optional consent values that default to null.
 */
package unnamed

data class ConsentApplyResult(
    val name: String,
    val mediated: Boolean,
    val templateId: String? = null,
    val consent: Boolean? = null,
    val granularConsent: GranularConsent? = null
)
