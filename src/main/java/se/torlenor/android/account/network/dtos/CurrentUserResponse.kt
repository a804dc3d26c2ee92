/*
 * Holds the required me object, a CurrentUser, read through CurrentUserResponseJsonAdapter.
 */
package se.torlenor.android.account.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.core.network.dtos.CurrentUser

@JsonClass(generateAdapter = true)
data class CurrentUserResponse(
    val me: CurrentUser
)
