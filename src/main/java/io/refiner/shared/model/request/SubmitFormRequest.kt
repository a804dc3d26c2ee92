package io.refiner.shared.model.request

import io.refiner.shared.ext.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body shared by submit and partial submit; the attribute maps are typed Any?, so they need AnySerializer. The identity fields are filled in by RefinerModel from its stored values.
 */
@Serializable
data class SubmitFormRequest(
    @SerialName("form_uuid")
    val formUuid: String? = null,
    @SerialName("screen_name")
    val screenName: String? = null,
    @SerialName("form_view_uuid")
    val formViewUuid: String? = null,
    @SerialName("contact_attributes")
    @Serializable(with = AnySerializer::class)
    val contactAttributes: Any? = null,
    @SerialName("account_attributes")
    @Serializable(with = AnySerializer::class)
    val accountAttributes: Any? = null,
    @SerialName("is_partial_submit")
    val isPartialSubmit: Boolean = false,
    @SerialName("is_test")
    val isTest: Boolean = false,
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
