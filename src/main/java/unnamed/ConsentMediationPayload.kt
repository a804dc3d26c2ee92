/*
 * Immutable consent payload: a string-to-boolean map, optional TCF payload, optional CCPA opt-out
 * flag and variant.
 */
package unnamed

import com.usercentrics.sdk.mediation.data.TCFConsentPayload

data class ConsentMediationPayload(
    val dps : Map<String, Boolean>,
    val tcf: TCFConsentPayload?,
    val ccpaOptedOut: Boolean?,
    val variant: ConsentVariant
)
