package io.refiner.shared.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for showing a form by its uuid; it is always a manual form view. The identity fields are filled in by RefinerModel from its stored values.
 */
@Serializable
data class ShowFormRequest(
    @SerialName("form_uuid")
    val formUuid: String? = null,
    @SerialName("manual_form_view")
    val manualFormView: Boolean = true,
    @SerialName("force_form_view")
    val forceFormView: Boolean = false,
    @SerialName("contact_remote_id")
    val contactRemoteId: String? = null,
    @SerialName("anonymous_id")
    val anonymousId: String? = null,
    @SerialName("is_mobile_sdk")
    val isMobileSdk: Boolean = true,
    val locale: String? = null,
    @SerialName("contact_remote_id_signature")
    val contactRemoteIdSignature: String? = null,
    @SerialName("mobile_platform")
    val mobilePlatform: String,
    @SerialName("mobile_os_version")
    val mobileOsVersion: String,
    @SerialName("mobile_sdk_version")
    val mobileSdkVersion: String,
    @SerialName("mobile_statusbar_height")
    val statusBarHeight: Int,
    @SerialName("first_seen_at")
    val firstSeenAt: Long? = null,
)
