/*
 * One page of notifications with paging counts; every field defaults when its name is absent.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsResult(
    val total: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0,
    val notifications: List<Notification> = listOf()
)
