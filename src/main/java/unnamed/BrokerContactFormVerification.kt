/*
 * Serializable payload holding only an email address, under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.contactform.api.BrokerContactFormVerification")
data class BrokerContactFormVerification(
    val email: String,
)
