/*
 * Wraps a single DeletePushDeviceResult under the key deletePushDevice so Moshi can bind it to
 * JSON.
 */
package se.torlenor.android.pushnotifications.network

import com.squareup.moshi.JsonClass
import se.torlenor.android.pushnotifications.network.dtos.DeletePushDeviceResult

@JsonClass(generateAdapter = true)
data class DeletePushDeviceMutation (
    val deletePushDevice: DeletePushDeviceResult
)
