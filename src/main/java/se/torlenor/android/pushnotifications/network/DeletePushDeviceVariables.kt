/*
 * Holds the one pushDeviceId variable sent with the delete push-device GraphQL body.
 */
package se.torlenor.android.pushnotifications.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePushDeviceVariables(val pushDeviceId: String)
