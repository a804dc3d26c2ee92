/*
 * A serializable confirmation that carries an email, encoded under an explicit serial name rather
 * than the class name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.contactform.api.BrokerContactFormConfirmation")
data class BrokerContactFormConfirmation(
    val email: String
)
