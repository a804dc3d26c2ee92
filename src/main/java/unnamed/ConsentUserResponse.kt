/*
 * Bundles the user's interaction, the resulting per-service consents and the controller ID;
 * toString labels it with a longer prefixed class name.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsServiceConsent

data class ConsentUserResponse(
    val userInteraction: UserInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String
) {
    override fun toString(): String =
        "UsercentricsConsentUserResponse(userInteraction=$userInteraction, consents=$consents, controllerId=$controllerId)"
}
