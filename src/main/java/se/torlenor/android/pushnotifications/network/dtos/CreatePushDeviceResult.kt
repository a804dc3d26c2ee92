/*
 * Holds the create result: an optional push device id and a created flag.
 */
package se.torlenor.android.pushnotifications.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePushDeviceResult(val pushDeviceId: String?, val wasCreated: Boolean)
