/*
 * Wraps the current user that the notifications query returns under "me".
 */
package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.core.network.dtos.CurrentUser

@JsonClass(generateAdapter = true)
data class NotificationsResponse(
    val me: CurrentUser
)
