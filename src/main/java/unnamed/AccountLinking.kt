/*
 * Serializable record pairing an email with an action URL under a fixed serial name.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.account.api.AccountLinking")
data class AccountLinking(val email: String, val actionUrl: String)
