/*
 * Describes the payload sent when a session starts, pairing optional screen and user identifiers
 * with the required mobile platform, OS version, SDK version and status bar height.
 */
package io.refiner.shared.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization maps each property to the snake_case key in its SerialName, while locale
 * has none and keeps its own name. Only the four mobile fields have no default, so every caller
 * must supply them.
 */
@Serializable
data class StartSessionRequest(
    // Screen context
    @SerialName("screen_name")
    val screenName: String? = null,

    // User identification
    @SerialName("contact_remote_id")
    val contactRemoteId: String? = null,

    @SerialName("anonymous_id")
    val anonymousId: String? = null,

    // SDK metadata
    @SerialName("is_mobile_sdk")
    val isMobileSdk: Boolean = true,

    val locale: String? = null,

    @SerialName("contact_remote_id_signature")
    val contactRemoteIdSignature: String? = null,

    // Mobile-specific fields
    @SerialName("mobile_platform")
    val mobilePlatform: String,

    @SerialName("mobile_os_version")
    val mobileOsVersion: String,

    @SerialName("mobile_sdk_version")
    val mobileSdkVersion: String,

    @SerialName("mobile_statusbar_height")
    val statusBarHeight: Int,

    @SerialName("first_seen_at")
    val firstSeenAt: Long? = null
)
