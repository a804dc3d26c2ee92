/*
 * Holds the tracking payload that is sent as JSON, mapping each property to a PascalCase key; only
 * productId must be supplied.
 */
package se.torlenor.android.core.tracking.signifi.network.dto

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * osVersion reads the running device's Android release each time an instance is built without one.
 */
@JsonClass(generateAdapter = true)
data class SignifiTrackRequestBody(
    @Json(name = "PublisherId")
    val publisherId: String = "PUBLISHER_ID_PLACEHOLDER",
    @Json(name = "Adid")
    val deviceId: String? = null,
    @Json(name = "OSType")
    val osType: String = "Android",
    @Json(name = "OSVersion")
    val osVersion: String = Build.VERSION.RELEASE,
    @Json(name = "ProductId")
    val productId: String,
    @Json(name = "Type")
    val type: String? = null
)
