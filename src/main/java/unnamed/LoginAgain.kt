/*
 * Serializable singleton with a fixed serial name that carries no data.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("se.torlenor.android.account.api.LoginAgain")
data object LoginAgain
