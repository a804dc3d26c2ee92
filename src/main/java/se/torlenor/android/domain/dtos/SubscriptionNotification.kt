/*
 * A Notification subtype that counts new listings for one subscription; its fields are mutable and
 * all have defaults.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionNotification(
        var subscriptionId: String = "",
        var subscriptionName: String? = null,
        var numberOfNewListings: Int = 0
) : Notification()
