package se.torlenor.android.notifications.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.Notification

// Wraps the notification object of the response
@JsonClass(generateAdapter = true)
data class NotificationResponse(val notification: Notification)
