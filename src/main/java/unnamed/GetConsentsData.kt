/*
 * Bundles the consent list, an optional consent string object and acString together.
 */
package unnamed

import com.usercentrics.sdk.v2.consent.data.ConsentStringObject

data class GetConsentsData(
    val consents: List<Consent>,
    val consentStringObject: ConsentStringObject?,
    val acString: String
)
