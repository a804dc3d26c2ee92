/*
 * Holds five required, non-null string fields for creating a push device, bound to JSON by Moshi.
 */
package se.torlenor.android.pushnotifications.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePushDeviceVariables (
    val deviceToken: String,
    val notificationTarget: String,
    val osVersion: String,
    val torlenorVersion: String,
    val deviceName: String
)
