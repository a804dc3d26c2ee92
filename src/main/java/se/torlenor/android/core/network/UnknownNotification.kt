/*
 * Notification subtype for the unknown type label; notificationType always returns 0.
 */
package se.torlenor.android.core.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.Notification

@JsonClass(generateAdapter = true)
class UnknownNotification : Notification() {

    val notificationType: Int
        get() = 0
}
