/*
 * Holds the delete result, which records only whether the deletion happened.
 */
package se.torlenor.android.pushnotifications.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletePushDeviceResult(val wasDeleted: Boolean)
