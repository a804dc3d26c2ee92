/*
 * Wraps a single CreatePushDeviceResult under the key createPushDevice so Moshi can bind it to
 * JSON.
 */
package se.torlenor.android.pushnotifications.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.pushnotifications.network.dtos.CreatePushDeviceResult

@JsonClass(generateAdapter = true)
data class CreatePushDeviceMutation (
    val createPushDevice: CreatePushDeviceResult
)
